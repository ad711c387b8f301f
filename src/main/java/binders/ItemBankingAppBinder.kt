/*
 * Shows one ItemBankingApp. Its label comes from the bank type or, when that is null, from the
 * e-wallet type, and a tap passes the item itself to onClick.
 */
package binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.ItemBankingApp
import vn.com.cyretro.emisparent.utils.CommonEnum

/**
 * A tile of the banking app grid: icon and name; a click hands the tile to onClick.
 */
class ItemBankingAppBinder(private val onClick: (ItemBankingApp) -> Unit) :
    ItemViewBinder<ItemBankingApp, ItemBankingAppBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without tvBankingAppName fail when the holder is created, not at
         * bind time.
         */
        val tvName: TextView = view.findViewById(R.id.tvBankingAppName)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_banking_app, parent, false))

    override fun onBindViewHolder(holder: Holder, item: ItemBankingApp) {
        val context = holder.itemView.context
        // More and Share read string resources. A null type uses the e-wallet's name, and the
        // label stays null when typeEWallet is null too. Any other bank uses its own getName.
        holder.tvName.text = when (item.type) {
            CommonEnum.BankingAppEnum.More -> context.getString(R.string.more)
            CommonEnum.BankingAppEnum.Share -> context.getString(R.string.share)
            null -> item.typeEWallet?.getName()
            else -> item.type.getName()
        }
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
