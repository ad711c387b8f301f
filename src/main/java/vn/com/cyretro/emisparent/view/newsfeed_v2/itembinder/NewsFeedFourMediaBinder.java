package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import newsfeed.NewsFeedListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Binds a post with a four-item media grid. It uses the same steps as the text binder, with
 * bindMediaGrid added between content and actions.
 */
public class NewsFeedFourMediaBinder extends ItemViewBinder<NewsFeedFourMedia, NewsFeedFourMediaBinder.FourMediaHolder> {

    private Context context;
    private NewsFeedListener listener;
    private boolean isCompact;
    public NewsFeedFourMediaBinder(Context context, NewsFeedListener listener, boolean isCompact) {
        this.context = context;
        this.listener = listener;
        this.isCompact = isCompact;
    }

    @Override
    protected void onBindViewHolder(FourMediaHolder holder, NewsFeedFourMedia item) {
        try {
            NewFeedRespone currentFeed = item.getNewFeed();
            if (currentFeed != null) {
                holder.bindHeader(currentFeed, isCompact, listener);
                holder.bindContent(currentFeed, isCompact, listener);
                holder.bindMediaGrid(currentFeed);
                holder.bindActions(currentFeed, listener);
                holder.bindCommentSection(currentFeed, isCompact, listener);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onBindViewHolder(FourMediaHolder holder, NewsFeedFourMedia item, List<Object> payloads) {
        // A non-empty payload updates only parts of the row through bindPayloads. An empty payload
        // falls back to the full onBindViewHolder.
        if (payloads.size() > 0) {
            holder.bindPayloads(item.getNewFeed(), payloads);
        } else {
            super.onBindViewHolder(holder, item, payloads);
        }
    }

    @Override
    protected FourMediaHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new FourMediaHolder(inflater.inflate(R.layout.item_news_feed_four_media, parent, false));
    }

    /**
     * This holder adds nothing to NewsFeedItemViewHolder. All of its views come from that base
     * class.
     */
    class FourMediaHolder extends NewsFeedItemViewHolder {

        FourMediaHolder(View itemView) {
            super(itemView);
        }
    }
}
