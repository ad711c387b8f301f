/*
 * Shows an expandable bottom sheet listing banking apps under a bank title and, when hideEWallet
 * is false, e-wallet apps under a second title, one section per row in a vertical list. When a
 * ListBankingAppBinder row reports a selection as a String, the sheet is dismissed and the String
 * is passed on to callback.
 */
package dialogs

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.ExpandableBottomSheetFragment
import app.oblevia.BankingAppsBinding
import me.drakeet.multitype.MultiTypeAdapter
import binders.ListBankingAppBinder
import binders.TitleBankingAppBinder
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.schoolfee.ListBankingApp
import vn.com.cyretro.emisparent.enties.schoolfee.TitleBankingApp
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACommon

class FullBankingAppDialog : ExpandableBottomSheetFragment() {

    /**
     * Receives the String chosen in a list row; set by newInstance.
     */
    var callback: ((String) -> Unit)? = null
    val binding by lazy { BankingAppsBinding.bind(requireView()) }
    private val adapter = MultiTypeAdapter()
    private val items = arrayListOf<Any>()
    /**
     * Nullable flag; only an exact false shows the e-wallet section, so null hides it just as true
     * does.
     */
    private var hideEWallet: Boolean? = false

    override fun getLayoutId(): Int = R.layout.dialog_full_banking_app

    override fun showLoading(isShow: Boolean) {}

    companion object {
        fun newInstance(callback: ((String) -> Unit)?): FullBankingAppDialog {
            val fragment = FullBankingAppDialog()
            fragment.callback = callback
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            items.clear()
            adapter.register(
                ListBankingApp::class.java,
                ListBankingAppBinder {
                    dismissAllowingStateLoss()
                    callback?.invoke(it)
                })
            adapter.register(TitleBankingApp::class.java, TitleBankingAppBinder())
            items.add(TitleBankingApp(getString(R.string.bank)))
            items.add(ListBankingApp(CommonEnum.BankingAppType.BankingApp))
            if (hideEWallet == false) {
                items.add(TitleBankingApp(getString(R.string.e_wallet)))
                items.add(ListBankingApp(CommonEnum.BankingAppType.EWallet))
            }
            adapter.setItems(items)
            binding.bankingAppList.layoutManager = LinearLayoutManager(context)
            binding.bankingAppList.adapter = adapter
            setBackgroundRes(R.drawable.bg_dialog_gray)
        } catch (e: Exception) {
            // Setup failures go to MISACommon.handleException instead of propagating.
            MISACommon.handleException(e)
        }
    }
}
