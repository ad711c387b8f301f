/*
 * Renders Divider items in a multitype RecyclerView list as a static row inflated from
 * item_divier.
 */
package ui.newsfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeed.Divider;

public class DividerAdapter extends ItemViewBinder<Divider, DividerAdapter.DividerViewHolder> {
    @Override
    protected DividerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves attaching the row to RecyclerView, which adds item views itself.
        return new DividerViewHolder(inflater.inflate(R.layout.item_divier, parent, false));
    }

    /**
     * Nothing to bind: the row shows only its layout and reads no data from the Divider item.
     */
    @Override
    protected void onBindViewHolder(DividerViewHolder holder, Divider data) {

    }

    static class DividerViewHolder extends RecyclerView.ViewHolder {
        public DividerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
