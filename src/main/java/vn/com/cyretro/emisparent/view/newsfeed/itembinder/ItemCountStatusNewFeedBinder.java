/*
 * Renders a post's like and comment counts as one text line, using the platform's single-text list
 * item layout. The binder keeps the context for string formatting and an optional listener. Each
 * bind either clears the row or writes the counts and sends a tap to the listener's likers
 * callback with a ListLike built from the item.
 */
package vn.com.cyretro.emisparent.view.newsfeed.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.NewsFeedListener;
import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;

/**
 * A post's like and comment counts; a tap opens the likers through the listener when one is given.
 */
public class ItemCountStatusNewFeedBinder extends ItemViewBinder<StatusNewsFeed, ItemCountStatusNewFeedBinder.CountHolder> {
    private final Context context;
    private final NewsFeedListener listener;

    public ItemCountStatusNewFeedBinder(Context context, NewsFeedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected CountHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CountHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    protected void onBindViewHolder(CountHolder holder, StatusNewsFeed item) {
        // Holders are reused, so a post without counts must clear both the text and any click
        // listener left from an earlier post.
        if (item.getCountStatus() == null) {
            holder.tvCount.setText(null);
            holder.itemView.setOnClickListener(null);
            return;
        }
        // Example: 3 likes and 5 comments give "3 ♥  " followed by the count_comment string filled
        // with "5".
        holder.tvCount.setText(item.getCountStatus().getCountLike() + " \u2665  "
                + context.getString(R.string.count_comment, String.valueOf(item.getCountStatus().getCountComment())));
        if (listener != null)
            holder.itemView.setOnClickListener(v -> listener.onShowLikeList(new ListLike(item)));
    }

    static class CountHolder extends RecyclerView.ViewHolder {
        TextView tvCount;

        CountHolder(View itemView) {
            super(itemView);
            tvCount = itemView.findViewById(android.R.id.text1);
        }
    }
}
