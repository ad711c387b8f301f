/*
 * Binds a news feed post that has several media items into one row of a multi-type list. On a full
 * bind it fills the shared header, content, media grid, action and comment sections through
 * methods inherited from the base holder, in that order. It also shows a badge counting the media
 * beyond the fifth. Updates that carry payloads skip the full bind and go to the holder's payload
 * handler. The context, listener and interaction flag passed to the constructor are shared by
 * every row this binder fills.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import listener.NewsFeedListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedMultipleMedia;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class NewsFeedMultipleMediaBinder extends ItemViewBinder<NewsFeedMultipleMedia, NewsFeedMultipleMediaBinder.MultipleMediaViewHolder> {
    private Context context;
    private NewsFeedListener listener;
    private boolean canInteract;

    public NewsFeedMultipleMediaBinder(Context context, NewsFeedListener listener, boolean isInteract) {
        this.context = context;
        this.listener = listener;
        this.canInteract = isInteract;
    }

    @Override
    protected void onBindViewHolder(MultipleMediaViewHolder viewHolder, NewsFeedMultipleMedia item) {
        try {
            NewFeedRespone newsFeed = item.getNewFeed();
            if (newsFeed != null) {
                // When the permitted-media list is null the badge is not touched, so a recycled
                // holder keeps whatever visibility it had from its previous post.
                if (newsFeed.getMediaByRolePermission() != null) {
                    // show how many media there are beyond the first five
                    if (newsFeed.getMediaByRolePermission().size() > 5){
                        viewHolder.imageCountView.setVisibility(View.VISIBLE);
                        // The badge shows only the overflow: with 8 permitted media, 8 - 5 = 3 is
                        // formatted into the string resource. With exactly 5, the else branch
                        // hides it.
                        viewHolder.imageCountView.setText(String.format(context.getString(R.string.list_mutil_image), String.valueOf(newsFeed.getMediaByRolePermission().size() - 5)));
                    }else {
                        viewHolder.imageCountView.setVisibility(View.GONE);
                    }
                }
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
            // An exception from any section lands here, so the sections after the failing one are
            // not bound for this row, while the list itself keeps working.
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onBindViewHolder(MultipleMediaViewHolder viewHolder, NewsFeedMultipleMedia item, List<Object> payloads) {
        // A non-empty payload list means a partial change. An empty one goes to the library base
        // method, which falls through to the two-argument full bind above.
        if (payloads.size() > 0) {
            viewHolder.bindPayloads(item.getNewFeed(), payloads);
        } else {
            super.onBindViewHolder(viewHolder, item, payloads);
        }
    }

    @Override
    protected MultipleMediaViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new MultipleMediaViewHolder(inflater.inflate(R.layout.item_news_feed_multiple_media, parent, false));
    }

    /**
     * Adds the overflow badge view to the sections provided by the shared news feed holder, looked
     * up once per inflated row.
     */
    class MultipleMediaViewHolder extends NewsFeedItemViewHolder {
        FrameLayout transactionView;
        TextView imageCountView;

        MultipleMediaViewHolder(View itemView) {
            super(itemView);
            transactionView = itemView.findViewById(R.id.viewTransaction);
            imageCountView = itemView.findViewById(R.id.tvCountImage);
        }
    }
}
