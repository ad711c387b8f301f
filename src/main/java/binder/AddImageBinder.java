/*
 * Inflates item_add_image for each AddImage entry and makes the whole tile report a tap to the
 * Listener given at construction.
 */
package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.group.AddImage;

/**
 * The "add pictures" tile at the end of the image editor's list.
 */
public class AddImageBinder extends ItemViewBinder<AddImage, AddImageBinder.AddImageHolder> {

    public interface Listener {
        void onAddImageClick();
    }

    private final Listener listener;

    public AddImageBinder(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected AddImageHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new AddImageHolder(inflater.inflate(R.layout.item_add_image, parent, false));
    }

    @Override
    protected void onBindViewHolder(AddImageHolder holder, AddImage item) {
        // The listener gets no item or position, so every AddImage tile in a list triggers the
        // same action; the click handler is set again on each bind.
        holder.itemView.setOnClickListener(v -> listener.onAddImageClick());
    }

    /**
     * Holds nothing beyond the item view, since the tile has no parts that change.
     */
    static class AddImageHolder extends RecyclerView.ViewHolder {
        AddImageHolder(View itemView) {
            super(itemView);
        }
    }
}
