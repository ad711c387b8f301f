/*
 * Binds a reply comment into its RecyclerView row for a multitype adapter. onCreateViewHolder
 * inflates item_comment_two_class, ReplyHolder keeps its views, and onBindViewHolder fills in the
 * author, text, first image and relative time from a CommentsData. Text takes one of three paths:
 * empty, mention markup rendered by MentionHelper, or plain HTML. Taps go to the NewsFeedCallback;
 * when it is null they do nothing. Exceptions during binding go to handleException.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.mention.MentionHelper;
import me.drakeet.multitype.ItemViewBinder;
import newsfeed.NewsFeedCallback;
import timeago.RelativeTimeFormatter;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;

/**
 * Row of a reply (a second-level comment): author, text with mentions, first image and time.
 * "Reply" hands the reply to onCommentReply; a long press hands it to onEditComment.
 */
public class ItemCommentTwoClassBinder extends ItemViewBinder<CommentsData, ItemCommentTwoClassBinder.ReplyHolder> {
    private final Context context;
    /**
     * May be null; both click handlers check it before calling.
     */
    private final NewsFeedCallback callback;

    public ItemCommentTwoClassBinder(Context context, NewsFeedCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected ReplyHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ReplyHolder(inflater.inflate(R.layout.item_comment_two_class, parent, false));
    }

    @Override
    protected void onBindViewHolder(ReplyHolder holder, CommentsData item) {
        try {
            // The else branch clears the name and resets the avatar, since a recycled row would
            // otherwise keep the last author.
            if (item.getByUser() != null) {
                holder.tvUsername.setText(item.getByUser().getName());
                ViewUtils.setCircleImage(holder.ivAvatarUser, item.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
            } else {
                holder.tvUsername.setText("");
                ViewUtils.setCircleImage(holder.ivAvatarUser, null, R.drawable.ic_avatar_default);
            }
            // Three cases in order: null or empty clears the text, content with mention markup is
            // styled by MentionHelper, and anything else is rendered as plain HTML.
            if (MISACommon.isNullOrEmpty(item.getContent())) {
                holder.tvHasTagContent.setText("");
            } else if (MentionHelper.INSTANCE.hasMention(item.getContent())) {
                // setCommentText writes the styled text into the view itself, so its return value
                // is not needed here. Mentions are colored with colorPrimary.
                MentionHelper.INSTANCE.setCommentText(holder.tvHasTagContent, item.getContent(), context,
                        null, R.color.colorPrimary, false, false);
            } else {
                // Every double line break is removed, not only those at the ends, so paragraphs
                // from separate tags join with no break between them.
                holder.tvHasTagContent.setText(HtmlCompat.fromHtml(item.getContent(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n\n", ""));
            }
            // The image shows only if the first media has a non-empty link. If the first entry has
            // no link, the view is hidden even when later entries have one.
            if (item.getMedias() != null && item.getMedias().size() > 0
                    && !MISACommon.isNullOrEmpty(item.getMedias().get(0).getLink())) {
                ViewUtils.setImageUrl(holder.ivImage, item.getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
                holder.ivImage.setVisibility(View.VISIBLE);
            } else {
                holder.ivImage.setVisibility(View.GONE);
            }
            // A null or empty date shows no time instead of being parsed.
            holder.tvTimeComment.setText(MISACommon.isNullOrEmpty(item.getCreatedDate()) ? "" : RelativeTimeFormatter.format(context,
                    MISACommon.convertStringToDate(item.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
            holder.tvReply.setOnClickListener(v -> {
                // getPosition(holder) is read when the tap happens, so it gives the row's current
                // position rather than the one at bind time.
                if (callback != null) callback.onCommentReply(item, getPosition(holder), true);
            });
            holder.itemView.setOnLongClickListener(v -> {
                // Returning true consumes the long press, so no click follows.
                if (callback != null) callback.onEditComment(item);
                return true;
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Holds the row's views so each bind skips findViewById. The fields are final because a holder
     * belongs to one inflated row for its whole life.
     */
    static class ReplyHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatarUser;
        final TextView tvUsername;
        final TextView tvHasTagContent;
        final ImageView ivImage;
        final TextView tvTimeComment;
        final TextView tvReply;

        ReplyHolder(View itemView) {
            super(itemView);
            ivAvatarUser = itemView.findViewById(R.id.ivAvatarUser);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvHasTagContent = itemView.findViewById(R.id.tvHasTagContent);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvTimeComment = itemView.findViewById(R.id.tvTimeComment);
            tvReply = itemView.findViewById(R.id.tvReply);
        }
    }
}
