/*
 * Inflates item_take_picture for each ItemTakePicture entry and sends a tap on the whole tile to
 * the Listener's onTakePictureClick.
 */
package binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.ItemTakePicture;

/**
 * The camera tile at the head of the gallery grid.
 */
public class TakePictureItemBinder extends ItemViewBinder<ItemTakePicture, TakePictureItemBinder.TakePictureHolder> {

    public interface Listener {
        void onTakePictureClick();
    }

    private final Listener listener;

    public TakePictureItemBinder(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected TakePictureHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new TakePictureHolder(inflater.inflate(R.layout.item_take_picture, parent, false));
    }

    @Override
    protected void onBindViewHolder(TakePictureHolder holder, ItemTakePicture item) {
        // Nothing in the item is used here; the listener is told only that the tile was tapped,
        // and the handler is set again each time a holder is bound.
        holder.itemView.setOnClickListener(v -> listener.onTakePictureClick());
    }

    /**
     * Keeps only the item view.
     */
    static class TakePictureHolder extends RecyclerView.ViewHolder {
        TakePictureHolder(View itemView) {
            super(itemView);
        }
    }
}
