/*
 * Shows a bottom sheet with up to three banking or e-wallet app shortcuts, followed by More and
 * Share entries, in a four-column grid. onViewCreated builds the shortcut list in priority order:
 * first the app last opened according to MISACache, then installed banking apps, then installed
 * e-wallets, then fixed bank defaults until three are present. Taps go to onItemClicked, which
 * dismisses the sheet and then opens the chosen app, shares imagePath, or reports More to the
 * listener. The listener and imagePath are set by newInstance, and onDismiss tells the listener
 * about each dismissal.
 */
package dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base2.BaseBottomSheetDialogFragment
import app.oblevia.BankingAppDialogBinding
import me.drakeet.multitype.MultiTypeAdapter
import binders.ItemBankingAppBinder
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.base.MyApplication
import vn.com.cyretro.emisparent.enties.ItemBankingApp
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.MISACommon

class BankingAppDialog : BaseBottomSheetDialogFragment() {

    var listener: BankingAppListener? = null
    /**
     * Binds lazily to the fragment's view, so it must not be read before the view exists;
     * requireView throws until then.
     */
    val binding by lazy { BankingAppDialogBinding.bind(requireView()) }
    private val adapter = MultiTypeAdapter()
    /**
     * Adapter rows: up to three ItemBankingApp shortcuts, then More and Share; cleared at the
     * start of each onViewCreated.
     */
    private val items = arrayListOf<Any>()
    /**
     * Path of the image passed to MISACommon.shareImage when Share is tapped; empty unless given
     * to newInstance.
     */
    var imagePath = ""

    companion object {
        /**
         * Sets listener and imagePath as plain fields on the new fragment, not through fragment
         * arguments.
         */
        fun newInstance(path: String, l: BankingAppListener?): BankingAppDialog {
            val fragment = BankingAppDialog()
            fragment.listener = l
            fragment.imagePath = path
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_choose_banking_app

    override fun showLoading(isShow: Boolean) {}

    /**
     * Matches by getName() rather than by identity, so a BankingAppEnum entry with the same name
     * counts as present; entries of other types are ignored.
     */
    private fun containsBankingApp(list: ArrayList<Any>, bae: CommonEnum.BankingAppEnum): Boolean {
        return list.any { it is CommonEnum.BankingAppEnum && it.getName().equals(bae.getName()) }
    }

    /**
     * Same name-based check as containsBankingApp, for e-wallet entries.
     */
    private fun containsEWalletApp(list: ArrayList<Any>, ewae: CommonEnum.EWalletAppEnum): Boolean {
        return list.any { it is CommonEnum.EWalletAppEnum && it.getName().equals(ewae.getName()) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            items.clear()
            // Ordered, de-duplicated shortcut candidates; each stage below adds entries only while
            // fewer than three are held.
            val bankActived = ArrayList<Any>()
            val lastBankOpening = MISACache.getInstance().cacheLatestBanking
            // The cached package is looked up as a bank first, and as an e-wallet only if that
            // fails; an unknown package adds nothing.
            if (lastBankOpening != null) {
                // Uu tien hien thi banking truoc
                val bankByPackage = CommonEnum.BankingAppEnum.getBankingByPackageName(lastBankOpening)
                if (bankByPackage != null) {
                    bankActived.add(bankByPackage)
                } else {
                    // Search trong e-wallet
                    val eWalletByPackage =
                        CommonEnum.EWalletAppEnum.getBankingByPackageName(lastBankOpening)
                    if (eWalletByPackage != null) {
                        bankActived.add(eWalletByPackage)
                    }
                }
            }
            // Duyet theo banking app
            for (bae in CommonEnum.BankingAppEnum.values()) {
                // More and Share are action entries appended at the end, never shortcuts.
                if (bae == CommonEnum.BankingAppEnum.More || bae == CommonEnum.BankingAppEnum.Share) {
                    continue
                }
                // Entries with an empty package name are skipped, and the size check keeps the
                // list at three at most.
                if (bae.packageName.isNotEmpty() && bankActived.size < 3) {
                    if (MISACommon.isPackageInstalled(
                            bae.packageName,
                            MyApplication.getInstance().packageManager
                        )
                    ) {
                        val bankByPackage =
                            CommonEnum.BankingAppEnum.getBankingByPackageName(bae.packageName)
                        // Prevents a second copy of a bank that was already added from the cache.
                        if (!containsBankingApp(bankActived, bankByPackage)) {
                            bankActived.add(bae)
                        }
                    }
                }
            }
            for (ewae in CommonEnum.EWalletAppEnum.values()) {
                // E-wallets are checked only after all banks, so they fill whatever room is left.
                if (ewae.packageName.isNotEmpty() && bankActived.size < 3) {
                    if (MISACommon.isPackageInstalled(
                            ewae.packageName,
                            MyApplication.getInstance().packageManager
                        )
                    ) {
                        val bankByPackage =
                            CommonEnum.EWalletAppEnum.getBankingByPackageName(ewae.packageName)
                        if (!containsEWalletApp(bankActived, bankByPackage)) {
                            bankActived.add(ewae)
                        }
                    }
                }
            }
            // Pads with VCB, then VietinBank, then BIDV. Example: with one installed bank X and
            // nothing cached, the list becomes X, VCB, VietinBank. Each pass adds one missing
            // default, and the three defaults alone reach size three, so the loop ends.
            while (bankActived.size < 3) {
                if (!containsBankingApp(bankActived, CommonEnum.BankingAppEnum.VCB)) {
                    bankActived.add(CommonEnum.BankingAppEnum.VCB)
                } else if (!containsBankingApp(bankActived, CommonEnum.BankingAppEnum.VietinBank)) {
                    bankActived.add(CommonEnum.BankingAppEnum.VietinBank)
                } else if (!containsBankingApp(bankActived, CommonEnum.BankingAppEnum.BIDV)) {
                    bankActived.add(CommonEnum.BankingAppEnum.BIDV)
                }
            }

            // Wraps each candidate in ItemBankingApp, which takes either enum type; the size check
            // caps the shortcuts at three.
            bankActived.forEach {
                if (items.size < 3) {
                    if (it is CommonEnum.BankingAppEnum) {
                        items.add(ItemBankingApp(it))
                    } else if (it is CommonEnum.EWalletAppEnum) {
                        items.add(ItemBankingApp(it))
                    }
                }
            }
            // More and Share always close the list, so the adapter holds at most five items.
            items.add(ItemBankingApp(CommonEnum.BankingAppEnum.More))
            items.add(ItemBankingApp(CommonEnum.BankingAppEnum.Share))
            binding.bankingAppList.layoutManager = GridLayoutManager(context, 4)
            adapter.setItems(items)
            // The binder hands each tapped item to onItemClicked.
            adapter.register(ItemBankingApp::class.java, ItemBankingAppBinder(::onItemClicked))
            binding.bankingAppList.adapter = adapter
            binding.closeButton.setOnClickListener { onCloseClicked(it) }
            setBackgroundRes(R.drawable.bg_dialog_gray)
        } catch (e: Exception) {
            // Any failure while building the list goes to MISACommon.handleException instead of
            // propagating.
            MISACommon.handleException(e)
        }
    }

    private fun onItemClicked(app: ItemBankingApp) {
        // The sheet closes before the chosen action runs, whatever was tapped.
        dismissAllowingStateLoss()
        try {
            when (app.type) {
                CommonEnum.BankingAppEnum.More -> {
                    listener?.onClick()
                }

                CommonEnum.BankingAppEnum.Share -> {
                    MISACommon.shareImage(imagePath, activity)
                }

                // With no bank type set, the item's typeEWallet package is opened if present;
                // otherwise the tap only closes the sheet.
                null -> {
                    if (app.typeEWallet != null) {
                        MISACommon.openAnotherApp(app.typeEWallet.packageName, activity)
                    }
                }

                else -> {
                    // Any other bank type opens the app registered under its package name.
                    MISACommon.openAnotherApp(app.type.packageName, activity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onCloseClicked(v: View) {
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Notifies the listener before the base class handles the dismissal, whether it came from
        // a tap, the close button or elsewhere.
        listener?.onDismiss()
        super.onDismiss(dialog)
    }
}
