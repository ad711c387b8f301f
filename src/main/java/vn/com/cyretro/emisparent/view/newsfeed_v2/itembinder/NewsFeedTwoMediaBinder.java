/*
 * Binds a news feed post laid out for two media items into a list row, using the two-media layout.
 * On a full bind the inherited holder methods fill the header, content, media grid, actions and
 * comments in order. A partial update with payloads only runs the holder's payload handler. The
 * flag and listener from the constructor decide what the user can do in each section.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import listener.NewsFeedListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedTowMedia;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class NewsFeedTwoMediaBinder extends ItemViewBinder<NewsFeedTowMedia, NewsFeedTwoMediaBinder.TwoMediaViewHolder> {
    private Context context;
    private NewsFeedListener listener;
    private boolean canInteract;

    public NewsFeedTwoMediaBinder(Context context, NewsFeedListener listener, boolean isInteract) {
        this.context = context;
        this.listener = listener;
        this.canInteract = isInteract;
    }

    @Override
    protected void onBindViewHolder(TwoMediaViewHolder viewHolder, NewsFeedTowMedia item) {
        try {
            NewFeedRespone newsFeed = item.getNewFeed();
            // With no post, no section is bound and a recycled row shows its earlier data.
            if (newsFeed != null) {
                //binding header
                viewHolder.bindHeader(newsFeed, canInteract, listener);
                //binding content
                viewHolder.bindContent(newsFeed, canInteract, listener);
                //binding grid image
                viewHolder.bindMediaGrid(newsFeed);
                //binding actions
                viewHolder.bindActions(newsFeed, listener);
                //binding comment
                viewHolder.bindCommentSection(newsFeed, canInteract, listener);
            }
        } catch (Exception e) {
            // A throw in one section ends binding for this row and is reported through the shared
            // handler.
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onBindViewHolder(TwoMediaViewHolder viewHolder, NewsFeedTowMedia item, List<Object> payloads) {
        // An empty payload list falls through the base method to the full two-argument bind.
        if (payloads.size() > 0) {
            viewHolder.bindPayloads(item.getNewFeed(), payloads);
        } else {
            super.onBindViewHolder(viewHolder, item, payloads);
        }
    }

    @Override
    protected TwoMediaViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The adapter, not the inflater, attaches the row to the parent.
        return new TwoMediaViewHolder(inflater.inflate(R.layout.item_news_feed_tow_media, parent, false));
    }

    class TwoMediaViewHolder extends NewsFeedItemViewHolder {

        TwoMediaViewHolder(View itemView) {
            super(itemView);
        }
    }
}
