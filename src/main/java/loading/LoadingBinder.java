/*
 * Supplies the spinner row of a multitype list. Each Loading item gets a freshly inflated
 * item_loading view. Binding has nothing to do, since the row shows no item data.
 */
package loading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeedv2.Loading;

/**
 * Binds the loading row of a paged list: a spinner, nothing to fill in.
 */
public class LoadingBinder extends ItemViewBinder<Loading, LoadingBinder.LoadingHolder> {
    @NonNull
    @Override
    protected LoadingHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; passing true would
        // attach it to the parent a second time.
        return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull LoadingHolder holder, @NonNull Loading item) {
    }

    static class LoadingHolder extends RecyclerView.ViewHolder {
        LoadingHolder(View itemView) {
            super(itemView);
        }
    }
}
