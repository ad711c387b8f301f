/*
 * Base for centered dialog fragments that inflate getLayoutId directly, size their window in
 * onStart and drop their EventBus registration when the view goes away. At attach time, the width
 * defaults to the screen width minus twice padding_large, unless a positive width was already set.
 * Height defaults to wrap content. The stored layout id stays zero unless a subclass overrides
 * getLayoutId.
 */
package app.base2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.utils.LanguageHelper
import vn.com.cyretro.emisparent.utils.MISACommon

abstract class BaseDialogFragment2 : DialogFragment(),
    LoadingView {

    private var layoutId: Int = 0
    open fun getLayoutId(): Int {
        return layoutId
    }

    private var width: Int = 0
    open fun getWidth(): Int {
        return width
    }

    open fun setWidth(width: Int) {
        this.width = width
    }

    open fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    lateinit var baseActivity: BaseActivity

    override fun onAttach(context: Context) {
        val updatedContext = LanguageHelper.getInstance().setLocale(context)
        super.onAttach(updatedContext)
        if (updatedContext is BaseActivity) {
            this.baseActivity = updatedContext
        }
        // Example: a 1080 px wide screen with padding_large of 16 px gives 1080 - 32 = 1048 px; a
        // width already above zero is kept.
        if (getWidth() <= 0) {
            setWidth(
                resources.displayMetrics.widthPixels - (resources.getDimensionPixelSize(
                    R.dimen.padding_large
                ) * 2)
            )
        }
    }

    /**
     * tạo giao diện cho dialog
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(getLayoutId(), container, false)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        try {
            if (dialog != null) {
                // Done in onStart because the dialog window exists by then; any failure goes to
                // MISACommon.handleException instead of crashing.
                dialog?.window?.setLayout(
                    getWidth(),
                    getHeight()
                )
            }
        } catch (e: java.lang.Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window lets the inflated layout draw its own shape, and the keyboard is
        // hidden as the dialog view appears.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        if (activity != null)
            MISACommon.hideKeyBoard(activity)
    }
}
