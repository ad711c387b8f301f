/*
 * Binds each attachment entity into a list cell: it inflates the cell, loads a thumbnail with
 * Glide, shows a play icon for video items and reports taps by adapter position. Links that
 * already carry a query string are rewritten to ask for a 600 by 600 image before loading.
 */
package attachment

import me.drakeet.multitype.ItemViewBinder
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.AttachmentEntity
import vn.com.cyretro.emisparent.utils.extensions.onClick

/**
 * The click listener is optional; when it is null, taps do nothing.
 */
class AttachmentAdapter(private val context: Context, val itemClickListener: ((Int) -> Unit)?) : ItemViewBinder<AttachmentEntity, AttachmentAdapter.AttachmentViewHolder>() {

    override fun onBindViewHolder(holder: AttachmentViewHolder, item: AttachmentEntity) {
        if (item.url?.link.isNullOrEmpty()) {
            holder.attachmentImage?.let { Glide.with(context).load(R.drawable.image_circle_default_v2).into(it) }
        } else {
            val uri = Uri.parse(item.url?.link)
            val width = uri.getQueryParameter("width")
            val height = uri.getQueryParameter("height")
            uri.getQueryParameter("tid")

            val newSize = 600

            // Only links that already contain a query string are resized; other links load
            // unchanged. For example, "a.jpg?width=100" becomes "a.jpg?width=600", then gains
            // "&height=600" because it has no height.
            val modifiedUrl = if(item.url?.link?.contains("?") == true) {
                (if(width != null) {
                    item.url?.link?.replace("width=$width", "width=$newSize").orEmpty()
                }else {
                    "${item.url?.link}&width=$newSize"
                }).let {
                    if(height == null) {
                        "$it&height=$newSize"
                    }else {
                        it.replace("height=$height", "height=$newSize")
                    }
                }
            }else {
                item.url?.link.orEmpty()
            }

            holder.attachmentImage?.let { Glide.with(context).asBitmap().load(modifiedUrl).placeholder(R.drawable.image_circle_default_v2).into(it) }
        }

        // The play icon is visible only when the item has a video link.
        holder.playButton?.visibility = if (item.url?.linkVideo == null) View.GONE else View.VISIBLE

        holder.itemView.onClick {
            // The position is read when the click happens, not at bind time, so it stays current
            // after the list shifts.
            itemClickListener?.invoke(holder.adapterPosition)
        }
    }

    /**
     * The cell is inflated without attaching it, because RecyclerView adds the view to the parent
     * itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AttachmentViewHolder = AttachmentViewHolder(inflater.inflate(R.layout.item_newsfeed_attachment, parent, false))

    class AttachmentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // Both views are nullable and used only through safe calls, so a layout without these ids
        // still binds.
        val playButton: ImageView? = itemView.findViewById(R.id.ivPlay)
        val attachmentImage: ImageView? = itemView.findViewById(R.id.ivAttachment)

    }

}
