/*
 * Binds an exercise post into a list row. Unlike the media binders it binds no media grid, and it
 * sets the enabled state of a see button from the login type. The holder sizes the post image
 * once, at creation, from a screen width read from the app cache. Full binds fill header, content,
 * actions and comments; payload updates go to the inherited payload handler.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import listener.NewsFeedListener;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedPostExercise;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;

public class NewsFeedPostExerciseBinder extends ItemViewBinder<NewsFeedPostExercise, NewsFeedPostExerciseBinder.PostExerciseViewHolder> {
    private Context context;
    private NewsFeedListener listener;
    private boolean canInteract;

    public NewsFeedPostExerciseBinder(Context context, NewsFeedListener listener, boolean isInteract) {
        this.context = context;
        this.listener = listener;
        this.canInteract = isInteract;
    }

    @Override
    protected void onBindViewHolder(PostExerciseViewHolder viewHolder, NewsFeedPostExercise item) {
        try {
            NewFeedRespone newsFeed = item.getNewFeed();
            if (newsFeed != null) {
                //binding header
                viewHolder.bindHeader(newsFeed, canInteract, listener);
                //binding content
                viewHolder.bindContent(newsFeed, canInteract, listener);
                //binding actions
                viewHolder.bindActions(newsFeed, listener);
                //binding comment
                viewHolder.bindCommentSection(newsFeed, canInteract, listener);
                // The see button is enabled only for a parent login. Both branches set the state,
                // because a recycled holder would otherwise keep the previous row's value.
                if (MISACommon.isLoginParent())
                    viewHolder.seeButtonLayout.setEnabled(true);
                else viewHolder.seeButtonLayout.setEnabled(false);
                MISACommon.getStudentInfor();
            }
        } catch (Exception e) {
            // A failure in any earlier section skips the button update too, so a recycled row can
            // keep its old enabled state.
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void onBindViewHolder(PostExerciseViewHolder viewHolder, NewsFeedPostExercise item, List<Object> payloads) {
        // A partial update with payloads bypasses the button logic and refreshes only what the
        // payload handler covers.
        if (payloads.size() > 0) {
            viewHolder.bindPayloads(item.getNewFeed(), payloads);
        } else {
            super.onBindViewHolder(viewHolder, item, payloads);
        }
    }

    @Override
    protected PostExerciseViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new PostExerciseViewHolder(inflater.inflate(R.layout.item_post_exercise, parent, false));
    }

    /**
     * Holds the post image, subject icon and see button on top of the shared sections. Sizing
     * happens here, once per inflated row rather than per bind.
     */
    class PostExerciseViewHolder extends NewsFeedItemViewHolder {
        ImageView mediaImage;
        ImageView subjectImage;
        LinearLayout seeButtonLayout;

        PostExerciseViewHolder(View itemView) {
            super(itemView);
            mediaImage = itemView.findViewById(R.id.iv1);
            seeButtonLayout = itemView.findViewById(R.id.lnSeePostExercise);
            subjectImage = itemView.findViewById(R.id.ivSubject);
            try {
                // the image spans the screen width at a 3:2 ratio
                int width = MISACache.getInstance().getIntValue("SCREEN_WIDTH", 0);
                // Integer arithmetic rounds down. For example, a 1080 wide screen gives 1080 * 2 /
                // 3 = 720, and a 1000 wide screen gives 666.
                int height = width * 2 / 3;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
                // The null check lets a layout without the iv1 view still build a holder.
                if (mediaImage != null)
                    mediaImage.setLayoutParams(layoutParams);
            } catch (Exception e) {
                // If reading the cache fails, the image keeps the size from its layout and the
                // holder is still created.
                MISACommon.handleException(e);
            }
        }
    }
}
