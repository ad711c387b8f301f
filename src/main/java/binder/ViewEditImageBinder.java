/*
 * Binds a ViewEditImage by loading its link either as a URL or as a file path, chosen by isCheck.
 * It also wires the remove button to the Listener, passing the row's position and the item.
 */
package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.ViewEditImage;
import vn.com.cyretro.emisparent.utils.ViewUtils;

/**
 * One picture in the image editor: an uploaded one (isCheck true, link is a URL) or a local file,
 * with a button that removes it.
 */
public class ViewEditImageBinder extends ItemViewBinder<ViewEditImage, ViewEditImageBinder.ViewEditImageHolder> {

    public interface Listener {
        void onRemoveImage(int pos, ViewEditImage info);
    }

    private final Listener listener;

    public ViewEditImageBinder(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected ViewEditImageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewEditImageHolder(inflater.inflate(R.layout.item_view_edit_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewEditImageHolder holder, ViewEditImage item) {
        // Only Boolean.TRUE takes the URL branch; false, and null too, load the link as a local
        // file, so an item with no flag set never causes a null unboxing here.
        if (Boolean.TRUE.equals(item.isCheck())) {
            ViewUtils.setImageUrl(holder.ivImage, item.getLink());
        } else {
            ViewUtils.setImageFile(holder.ivImage, item.getLink());
        }
        // getPosition is called when the button is tapped, not when the row is bound, so after
        // rows above are removed the listener still gets the row's current position.
        holder.ivRemove.setOnClickListener(v -> listener.onRemoveImage(getPosition(holder), item));
    }

    static class ViewEditImageHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivRemove;

        ViewEditImageHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            ivRemove = itemView.findViewById(R.id.ivRemove);
        }
    }
}
