/*
 * Shows NewsfeedAttachment items in a multitype list. Each row is inflated from
 * item_newsfeed_attachment, and Glide loads its image from the media link. A tap on the row
 * reports the row's adapter position to itemClickListener.
 */
package app.newsfeed3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import app.oblevia.AttachmentImageBinding
import com.bumptech.glide.Glide
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.NewsfeedAttachment
import vn.com.cyretro.emisparent.utils.extensions.onClick

class NewsfeedAttachmentAdapter(
    private var context: Context,
    var itemClickListener: ((Int) -> Unit)?
) : ItemViewBinder<NewsfeedAttachment, NewsfeedAttachmentAdapter.AttachmentViewHolder>() {
    override fun onBindViewHolder(holder: AttachmentViewHolder, item: NewsfeedAttachment) {
        Glide.with(context).asBitmap().load(item.media?.link).into(holder.binding.attachmentImage)

        holder.itemView.onClick {
            // The position is read at click time, so it follows later moves of the row. It can be
            // RecyclerView.NO_POSITION if the row has just been removed.
            itemClickListener?.invoke(holder.adapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): AttachmentViewHolder {
        return AttachmentViewHolder(inflater.inflate(R.layout.item_newsfeed_attachment, parent, false))
    }

    class AttachmentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created on first access, so each holder binds its view once and reuses it
         * on every rebind.
         */
        internal val binding by lazy { AttachmentImageBinding.bind(itemView) }
    }
}
