/*
 * Inflates item_title_banking_app and writes each TitleBankingApp's title into its one TextView.
 */
package binders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.schoolfee.TitleBankingApp

/**
 * A section title of the full banking app list.
 */
class TitleBankingAppBinder : ItemViewBinder<TitleBankingApp, TitleBankingAppBinder.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! fails at holder creation if the layout lacks tvBankingAppTitle.
         */
        val tvTitle: TextView = view.findViewById(R.id.tvBankingAppTitle)!!
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder =
        Holder(inflater.inflate(R.layout.item_title_banking_app, parent, false))

    override fun onBindViewHolder(holder: Holder, item: TitleBankingApp) {
        // Set on each bind, so a reused holder always shows the current section's title.
        holder.tvTitle.text = item.title
    }
}
