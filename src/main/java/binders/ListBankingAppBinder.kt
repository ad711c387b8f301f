/*
 * Builds the items for one ListBankingApp row from the app enums and shows them through a nested
 * MultiTypeAdapter that uses ItemBankingAppBinder. The inner binder's item click is turned into a
 * package name before it reaches onClick, so the host never sees ItemBankingApp objects.
 */
package binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.oblevia.BankingAppsSheetBinding
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.ItemBankingApp
import vn.com.cyretro.emisparent.enties.schoolfee.ListBankingApp
import vn.com.cyretro.emisparent.utils.CommonEnum

/**
 * Every app of one kind (banks or e-wallets) as a grid; a click hands the app's package name to
 * onClick.
 */
class ListBankingAppBinder(private val onClick: (String) -> Unit) :
    ItemViewBinder<ListBankingApp, ListBankingAppBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: BankingAppsSheetBinding = BankingAppsSheetBinding.bind(view)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_list_banking_app, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ListBankingApp) {
        val apps = ArrayList<Any>()
        // Every EWallet entry is shown, while bank entries with an empty packageName are left out.
        if (item.type == CommonEnum.BankingAppType.EWallet) {
            CommonEnum.EWalletAppEnum.values().forEach { apps.add(ItemBankingApp(it)) }
        } else {
            CommonEnum.BankingAppEnum.values().filter { it.packageName.isNotEmpty() }
                .forEach { apps.add(ItemBankingApp(it)) }
        }
        // A new adapter and item list are made on each bind, so a recycled holder shows only the
        // current row's apps.
        val adapter = MultiTypeAdapter(apps)
        // The bank package name is used first; the e-wallet's is used only when type is null.
        adapter.register(ItemBankingApp::class.java, ItemBankingAppBinder { app ->
            onClick(app.type?.packageName ?: app.typeEWallet.packageName)
        })
        // Four columns per row.
        holder.binding.bankingAppList.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        holder.binding.bankingAppList.adapter = adapter
    }
}
