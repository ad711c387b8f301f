/*
 * Renders ItemDividerNewsFeed items in a multitype RecyclerView list as a fixed row from
 * item_divider_news_feed, with no per-item data bound.
 */
package ui.newsfeed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import me.drakeet.multitype.ItemViewBinder;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeed.ItemDividerNewsFeed;

public class NewsFeedDividerAdapter extends ItemViewBinder<ItemDividerNewsFeed, NewsFeedDividerAdapter.NewsFeedDividerViewHolder> {
    @Override
    protected NewsFeedDividerViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout params, while false leaves attaching the row to RecyclerView.
        return new NewsFeedDividerViewHolder(inflater.inflate(R.layout.item_divider_news_feed, parent, false));
    }

    /**
     * Left empty because the row's look comes entirely from its layout.
     */
    @Override
    protected void onBindViewHolder(NewsFeedDividerViewHolder holder, ItemDividerNewsFeed data) {

    }

    /**
     * As a non-static inner class, each holder keeps an implicit reference to the adapter that
     * created it.
     */
    class NewsFeedDividerViewHolder extends RecyclerView.ViewHolder {
        public NewsFeedDividerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
