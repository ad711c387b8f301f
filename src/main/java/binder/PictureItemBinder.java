/*
 * Binds an ItemPicture by loading the file at its path into the tile and showing the check mark
 * only while the item is checked. A tap changes the item's own check flag, so the selection lives
 * on the ItemPicture objects, and the host learns of each change through the Listener.
 */
package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.ItemPicture;
import vn.com.cyretro.emisparent.utils.ViewUtils;

/**
 * A gallery tile: the picture and its check mark. A tap flips the check and tells the listener.
 */
public class PictureItemBinder extends ItemViewBinder<ItemPicture, PictureItemBinder.PictureHolder> {

    public interface Listener {
        void onPictureChecked(ItemPicture picture);
    }

    private final Listener listener;

    public PictureItemBinder(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected PictureHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PictureHolder(inflater.inflate(R.layout.item_picture, parent, false));
    }

    @Override
    protected void onBindViewHolder(PictureHolder holder, ItemPicture item) {
        ViewUtils.setImageFile(holder.ivPicture, item.getPath());
        // Set on every bind because holders are reused; without it, a recycled tile could show the
        // mark of the picture it held before.
        holder.ivCheck.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            item.setCheck(!item.isCheck());
            // The mark is updated here directly, with no adapter notification, and the listener
            // then receives the item already holding its new state.
            holder.ivCheck.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
            listener.onPictureChecked(item);
        });
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        ImageView ivPicture;
        ImageView ivCheck;

        PictureHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.ivPicture);
            ivCheck = itemView.findViewById(R.id.ivCheck);
        }
    }
}
