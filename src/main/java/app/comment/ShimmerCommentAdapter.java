/*
 * Supplies a placeholder row for a MultiType list: each FeedItem it is bound to is shown as the
 * shimmer comment layout, and its animation starts on every bind.
 */
package app.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedItem;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.shimmer.ShimmerFrameLayout;

public class ShimmerCommentAdapter extends ItemViewBinder<FeedItem, ShimmerCommentAdapter.ShimmerViewHolder> {

    protected class ShimmerViewHolder extends RecyclerView.ViewHolder {
        private ShimmerFrameLayout shimmerLayout;
        ShimmerViewHolder(View view) {
            super(view);
            // The cast assumes the root of item_shimmer_comment is a ShimmerFrameLayout; if it is
            // not, building the holder throws ClassCastException.
            shimmerLayout = (ShimmerFrameLayout) view;
        }
    }

    @Override
    protected ShimmerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ShimmerViewHolder(inflater.inflate(R.layout.item_shimmer_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(ShimmerViewHolder holder, FeedItem item) {
        // This runs on every bind because holders are recycled, and the item's content is never
        // read.
        holder.shimmerLayout.startShimmer();
    }
}
