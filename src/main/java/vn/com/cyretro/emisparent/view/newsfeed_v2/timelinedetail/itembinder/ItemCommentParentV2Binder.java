/*
 * Binds one top-level comment into a RecyclerView row for a multitype adapter. onCreateViewHolder
 * inflates the row, and CommentHolder looks up its views once per row; onBindViewHolder then fills
 * them from a CommentsData. The Context formats the creation time, and the listener receives the
 * row's taps. Both are held for the binder's lifetime and shared by every row it binds. Any
 * exception while binding goes to handleException, so a bad item leaves a partly filled row
 * instead of crashing the list.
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

import listener.OnCommentActionListener;
import me.drakeet.multitype.ItemViewBinder;
import timeago.RelativeTimeFormatter;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.ViewUtils;

/**
 * A comment under a post: author, text, its video or first image, and time. A long press asks for the comment's
 * actions and "Reply" opens its replies, both through the listener.
 */
public class ItemCommentParentV2Binder extends ItemViewBinder<CommentsData, ItemCommentParentV2Binder.CommentHolder> {
    /**
     * Used only to turn the creation date into relative text.
     */
    private final Context context;
    private final OnCommentActionListener listener;

    public ItemCommentParentV2Binder(Context context, OnCommentActionListener listener, boolean isDetail) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected CommentHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new CommentHolder(inflater.inflate(R.layout.item_comment_parent_v2, parent, false));
    }

    @Override
    protected void onBindViewHolder(CommentHolder holder, CommentsData item) {
        try {
            // With no author, the name is cleared and the avatar gets the default image. Rows are
            // recycled, so without this else branch the previous comment's author would stay on
            // screen.
            if (item.getByUser() != null) {
                holder.tvName.setText(item.getByUser().getName());
                ViewUtils.setCircleImage(holder.ivAvatar, item.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
            } else {
                holder.tvName.setText("");
                ViewUtils.setCircleImage(holder.ivAvatar, null, R.drawable.ic_avatar_default);
            }
            // A null content becomes an empty string before parsing. toString() keeps only the
            // plain text of the rendered HTML, dropping its spans, and trim removes the line
            // breaks that paragraph tags leave at the ends.
            holder.tvContent.setText(HtmlCompat.fromHtml(item.getContent() == null ? "" : item.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim());
            // The creation date string is parsed with a pattern that includes milliseconds, then
            // shown relative to now by RelativeTimeFormatter.
            holder.tvTime.setText(RelativeTimeFormatter.format(context, MISACommon.convertStringToDate(item.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
            // A video comment shows its uploaded video; its local file is gone once uploaded.
            String media = !MISACommon.isNullOrEmpty(item.getVideoURL()) ? item.getVideoURL()
                    : item.getMedias() != null && item.getMedias().size() > 0 ? item.getMedias().get(0).getLink() : null;
            // Order of choice: a non-empty video URL wins, otherwise the first media's link,
            // otherwise null, which hides the media view.
            if (!MISACommon.isNullOrEmpty(media)) {
                holder.ivMedia.setVisibility(View.VISIBLE);
                ViewUtils.setImageUrl(holder.ivMedia, media);
            } else {
                holder.ivMedia.setVisibility(View.GONE);
            }
            // getAdapterPosition is read when the tap happens, not at bind time, so the position
            // reflects items inserted or removed above since binding. The final true is passed to
            // openReplyComment as is.
            holder.tvReply.setOnClickListener(v -> listener.openReplyComment(item, holder.getAdapterPosition(), true));
            // Returning true consumes the long press, so no ordinary click follows it.
            holder.itemView.setOnLongClickListener(v -> {
                listener.showCommentActions(item);
                return true;
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Keeps the row's views so that binding a recycled row does no lookups.
     */
    static class CommentHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView tvContent;
        ImageView ivMedia;
        TextView tvTime;
        TextView tvReply;

        CommentHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatarComment);
            tvName = itemView.findViewById(R.id.tvNameComment);
            tvContent = itemView.findViewById(R.id.tvContentComment);
            ivMedia = itemView.findViewById(R.id.ivMediaComment);
            tvTime = itemView.findViewById(R.id.tvTimeComment);
            tvReply = itemView.findViewById(R.id.tvReplyCommentItem);
        }
    }
}
