/*
 * Base for bottom sheet dialogs that wraps each subclass layout inside a shared container layout.
 * It applies the app locale to the context before attaching and unregisters from the default
 * EventBus when the view is destroyed. Subclasses supply their layout through getLayoutId.
 * setBackgroundRes reaches the shared container through a lazily bound view binding, so it needs
 * the view to exist first.
 */
package app.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import app.oblevia.BottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.LanguageHelper

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(),
    LoadingView {

    private val binding: BottomSheetDialogBinding by lazy { BottomSheetDialogBinding.bind(requireView()) }
    lateinit var baseActivity: BaseActivity
    fun setBackgroundRes(@DrawableRes id: Int) {
        binding.bottomSheetContainer.setBackgroundResource(id)
    }

    override fun onAttach(context: Context) {
        val updatedContext = LanguageHelper.getInstance().setLocale(context)
        super.onAttach(updatedContext)
        // baseActivity is set only when the locale-adjusted context is a BaseActivity; otherwise
        // it stays uninitialized and reading it throws.
        if (updatedContext is BaseActivity) {
            this.baseActivity = updatedContext
        }
    }

    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The shared shell is inflated first, then the subclass layout is attached inside its
        // flBaseDialogBottomSheet frame; the shell is what gets returned.
        var view = LayoutInflater.from(context).inflate(R.layout.base_dialog_bottom_sheet, container, false)
        LayoutInflater.from(context)
            .inflate(getLayoutId(), view.findViewById<ViewGroup>(R.id.flBaseDialogBottomSheet), true)
        return view
    }

    override fun onDestroyView() {
        // Guarded so fragments that never registered skip the unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
