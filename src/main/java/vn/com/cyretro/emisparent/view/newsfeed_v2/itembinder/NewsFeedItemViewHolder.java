/*
 * Binds one news-feed post to a RecyclerView row. The constructor looks up the header, content,
 * comment-preview, footer, attachment and translation views once. Bind methods such as bindHeader,
 * bindContent, bindCommentSection, bindActions, bindAttachments and bindMediaGrid then fill those
 * views from a NewFeedRespone and attach click handlers. Those handlers either forward to a
 * NewsFeedListener or start activities directly. State shared across rows lives in MISACache: the
 * translation hide flag, the KEY_SEE_MORE marker written before a detail opens, and the
 * KEY_DETAIL_GROUP value that changes how the header label is built. Liking is optimistic, so the
 * post object's flag and count are changed and redrawn before the listener hears of it. Media
 * tiles hand off to MediaClickListener, which opens a viewer whose download callback enqueues
 * WorkManager work named by the media URL.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.decoder.SimpleProgressiveJpegConfig;

import app.mention.MentionHelper;

import listener.NewsFeedListener;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import timeago.RelativeTimeFormatter;

import tooltip.Tooltip;
import tooltip.TooltipAnimation;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CircleImageView;
import vn.com.cyretro.emisparent.enties.DBOptionRes;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeed.CountStatus;
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.mediaviewer.MediaViewer;
import vn.com.cyretro.emisparent.utils.CommonEnum;
import vn.com.cyretro.emisparent.utils.CommonEnumV2;
import vn.com.cyretro.emisparent.utils.FireBaseCommonEnum;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISACommonV2;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.MediaView;
import vn.com.cyretro.emisparent.view.newsfeed_v2.infouser.InfoUserActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment.ViewListAttachmentActivity;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;
import vn.com.cyretro.ms_downloader.FileDownloadWorker;

public abstract class NewsFeedItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * True while a copy tooltip is on screen, so a second long press does not stack another one.
     * Only resetTooltipFlag clears it, from the tooltip's dismiss callback.
     */
    private boolean tooltipShowing = false;

    /**
     * Context of the item view, captured once in the constructor. Used for resources, toasts, the
     * clipboard service and every startActivity call made from this holder and its
     * MediaClickListener instances.
     */
    private Context context;

    // Header views
    private CircleImageView avatarImage;
    /**
     * Header label. bindHeader fills it with a plain name, a name with a pin icon, or a "user @
     * group" string with clickable spans.
     */
    private TextView labelText;
    /**
     * Opens the post's more/detail action through openDetailPage, tagged with this row's adapter
     * position.
     */
    private AppCompatImageView moreImage;
    private TextView timeText;
    private ImageView notifyTimeImage;
    /**
     * Link row plus an attachment block of two rows. bindAttachments fills at most the first two
     * files of a post.
     */
    private LinearLayout linkLayout, attachmentLayout, attachment1Layout, attachment2Layout;
    /**
     * replyText is hidden on every bindCommentSection call. seeChildMediaText shows the tagged
     * image and video counts built in bindHeader.
     */
    private TextView linkFileText, attachment1Text, attachment2Text, replyText, seeChildMediaText;
    /**
     * Card around the first image of the preview comment. It is hidden when that comment has no
     * usable media link.
     */
    private CardView imageCardView;
    // Content views
    private TextView titleText;
    private TextView contentText;
    private TextView readMoreText;
    /**
     * Relative creation time of the preview comment. It becomes INVISIBLE, not GONE, when the date
     * is missing.
     */
    private TextView timeCommentText;
    private LinearLayout itemContentLayout;
    private ImageView imageView;


    // Footer views
    private TextView shareText, commentText, likeText;
    private ImageView shareImage;
    private TextView shareCountText, commentCountText, likeCountText;
    /**
     * likeImage is the footer heart, swapped between the liked and unliked drawables.
     * likeCountImage appears only together with a visible like count.
     */
    private AppCompatImageView commentImage, likeImage, likeCountImage;
    /**
     * Row for media tagged in the post. It opens the tag list through openMediaTagList.
     */
    private LinearLayout imageListLayout;
    private LinearLayout shareLayout, commentLayout, likeLayout;
    /**
     * Tapping this view opens the list of users who liked the post, via onLikeListClick.
     */
    private View likeView;
    /**
     * Loading row driven only by Boolean payloads in bindPayloads. Its ivLoadingNewsFeed child
     * carries the frame animation.
     */
    private LinearLayout loadingLayout;
    private View dividerView;
    /**
     * countStatusLayout and dividerView show only when at least one of the like, comment or share
     * counts is above zero.
     */
    private ConstraintLayout headerLayout, countStatusLayout;

    // Comments views
    private LinearLayout commentItemLayout;
    private LinearLayout commentContentLayout;
    /**
     * Body of the preview comment, rendered through MentionHelper or as flattened HTML text.
     */
    private TextView hashTagContentText;
    private TextView usernameText;
    private TextView likeCommentText;
    /**
     * Video row. bindCommentSection, bindContent and bindHeader each apply the same test to it: it
     * is visible only when the preview comment has a non-empty video URL.
     */
    private LinearLayout videoLayout;
    private ImageView avatarUserImage;
    // Detail views
    private LinearLayout detailLayout;
    // Translation views
    private TextView translationText;
    private TextView showHideTranslationText;
    private View lineView;
    /**
     * Whole translation block, visible only when the post has translated text. lineView and
     * translationText inside it follow the cached hide flag.
     */
    private LinearLayout translationLayout;

    /**
     * Notice shown when a post has media but none of it passes the role-permission filter.
     */
    private LinearLayout noImageTagLayout;
    private LinearLayout viewLayout;

    /**
     * Every view is looked up once here, so the bind methods only change state. An id absent from
     * the inflated layout leaves its field null, which is why commentItemLayout and the media grid
     * container are null-checked later.
     */
    NewsFeedItemViewHolder(@NonNull View itemView) {
        super(itemView);
        context = itemView.getContext();

        // Header
        avatarImage = itemView.findViewById(R.id.ivAvatar);
        headerLayout = itemView.findViewById(R.id.itemLayoutHeader);
        linkLayout = itemView.findViewById(R.id.lnLink);
        attachmentLayout = itemView.findViewById(R.id.lnAttachment);
        attachment1Layout = itemView.findViewById(R.id.lnAttachment1);
        attachment2Layout = itemView.findViewById(R.id.lnAttachment2);
        translationText = itemView.findViewById(R.id.tvTranslationText);
        showHideTranslationText = itemView.findViewById(R.id.tvShowHideTranslation);
        translationLayout = itemView.findViewById(R.id.lnTranslationText);
        lineView = itemView.findViewById(R.id.viewLine);
        replyText = itemView.findViewById(R.id.tvReply);
        imageCardView = itemView.findViewById(R.id.cvImage);
        imageView = itemView.findViewById(R.id.ivImage);
        linkFileText = itemView.findViewById(R.id.tvLinkFile);
        attachment1Text = itemView.findViewById(R.id.tvAttachment1);
        attachment2Text = itemView.findViewById(R.id.tvAttachment2);
        labelText = itemView.findViewById(R.id.tvLabel);
        moreImage = itemView.findViewById(R.id.ivMore);
        timeText = itemView.findViewById(R.id.tvTime);
        imageListLayout = itemView.findViewById(R.id.lnViewListImage);
        notifyTimeImage = itemView.findViewById(R.id.ivNotifyTime);
        seeChildMediaText = itemView.findViewById(R.id.tvSeeChildMedia);
        // Content
        itemContentLayout = itemView.findViewById(R.id.viewItemContent);
        titleText = itemView.findViewById(R.id.tvTitle);
        contentText = itemView.findViewById(R.id.tvContent);
        readMoreText = itemView.findViewById(R.id.tvReadMore);
        loadingLayout = itemView.findViewById(R.id.viewLoading);
        // Footer
        dividerView = itemView.findViewById(R.id.viewDivider2);
        countStatusLayout = itemView.findViewById(R.id.viewCountStatus);
        shareLayout = itemView.findViewById(R.id.lnShare);
        commentLayout = itemView.findViewById(R.id.lnComment);
        likeLayout = itemView.findViewById(R.id.lnLike);
        likeView = itemView.findViewById(R.id.vLike);
        shareCountText = itemView.findViewById(R.id.tvCountShare);
        commentCountText = itemView.findViewById(R.id.tvCountComment);
        likeCountText = itemView.findViewById(R.id.tvCountLike);
        shareText = itemView.findViewById(R.id.tvShare);
        shareImage = itemView.findViewById(R.id.ivShare);
        commentText = itemView.findViewById(R.id.tvComment);
        commentImage = itemView.findViewById(R.id.ivComment);
        likeText = itemView.findViewById(R.id.tvLike);
        this.likeImage = itemView.findViewById(R.id.ivLike);
        likeCountImage = itemView.findViewById(R.id.ivLikeCount);
        // Comments
        commentItemLayout = itemView.findViewById(R.id.itemComment);
        commentContentLayout = itemView.findViewById(R.id.viewContentComment);
        hashTagContentText = itemView.findViewById(R.id.tvHasTagContent);
        timeCommentText = itemView.findViewById(R.id.tvTimeComment);
        avatarUserImage = itemView.findViewById(R.id.ivAvatarUser);
        usernameText = itemView.findViewById(R.id.tvUsername);
        likeCommentText = itemView.findViewById(R.id.tvLikeComment);
        videoLayout = itemView.findViewById(R.id.lnVideo);

        // Detail view
        detailLayout = itemView.findViewById(R.id.lnDetail);
        noImageTagLayout = itemView.findViewById(R.id.lnNoImageTag);
        viewLayout = itemView.findViewById(R.id.lnView);
        // Fresco is initialised from every holder's constructor: first with defaults, then with a
        // pipeline config enabling progressive JPEG decoding, resize and rotate for network
        // images, and downsampling.
        Fresco.initialize(context);
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setProgressiveJpegConfig(new SimpleProgressiveJpegConfig())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                .build();
        Fresco.initialize(context, config);

    }

    /**
     * Empty handler. Attaching it to the comment preview makes that view clickable, so taps on it
     * are consumed there instead of reaching the enclosing layout.
     */
    private static void ignoreClick(View view) {
    }

    /**
     * Passes false as the second argument only when a parent is logged in and the cached student
     * list is null or empty. Every other case, including non-parent logins, passes true.
     */
    private void openDetail(NewFeedRespone basePost, NewsFeedListener listener) {
        if (MISACommon.isLoginParent()) {
            if (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0) {
                listener.onOpenDetail(basePost, false);
            } else
                listener.onOpenDetail(basePost, true);
        } else
            listener.onOpenDetail(basePost, true);
    }

    /**
     * For a pinned post the label becomes title + " @ " and the '@' is replaced by the pin
     * drawable. For "Ann" the text is "Ann @ " and the image span covers [4, 5). Unpinned posts
     * show the title unchanged.
     */
    private void setPinnedTitle(NewFeedRespone basePost, String title) {
        if (basePost.isPin()) {
            String stringCheck = title + " @ ";
            SpannableString builder = new SpannableString(stringCheck);
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_pin_blue_post);
            // The icon is a square one text line high, so it scales with the label's font size.
            drawable.setBounds(0, 0, labelText.getLineHeight(), labelText.getLineHeight());
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // indexOf returns the first '@' in the string, so the icon lands on the separator only
            // when the title itself contains no '@'.
            int startCheck = builder.toString().indexOf("@");
            int endCheck = startCheck + 1;
            builder.setSpan(imageSpan, startCheck, endCheck, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            labelText.setText(builder);
        } else {
            labelText.setText(title);
        }
    }

    /**
     * Cập nhật hiển thị phần dịch dựa vào trạng thái lưu trong cache.
     * Nếu isHideTranslationText == true → ẩn phần dịch.
     * Nếu isHideTranslationText == false → hiện phần dịch.
     */
    private void refreshTranslationVisibility() {
        // Lấy trạng thái ẩn/hiện (true = ẩn, false = hiện)
        boolean isHideTranslationText = MISACache.getInstance().getCacheHideTranslationText();
        if (!isHideTranslationText) {
            // Hiện nội dung dịch
            lineView.setVisibility(View.VISIBLE);
            translationText.setVisibility(View.VISIBLE);
            showHideTranslationText.setText(R.string.hide_translation);
        } else {
            // Ẩn nội dung dịch
            lineView.setVisibility(View.GONE);
            translationText.setVisibility(View.GONE);
            showHideTranslationText.setText(R.string.show_translation);
        }
    }

    /**
     * Kiểm tra post có bản dịch hay không.
     *
     * @return true nếu có dữ liệu dịch, ngược lại false.
     */
    private boolean hasTranslatedText(NewFeedRespone basePost) {
        // A null or empty translation both count as absent. bindTranslation hides the whole block
        // in that case.
        return basePost.getTranslatedText() != null && !basePost.getTranslatedText().isEmpty();
    }

    /**
     * Forwards the file of the first attachment row. The View argument only matches the
     * click-lambda shape and is not read.
     */
    private static void openAttachment1(NewsFeedListener listener, LinkData url, View view) {
        if (listener != null)
            listener.onOpenAttachment(url);
    }

    /**
     * Same as openAttachment1, for the file captured for the second row.
     */
    private static void openAttachment2(NewsFeedListener listener, LinkData url, View view) {
        if (listener != null)
            listener.onOpenAttachment(url);
    }

    /**
     * Sends the post's raw link string to the listener, even when the row displays the link title
     * instead.
     */
    private static void openLink(NewsFeedListener listener, NewFeedRespone basePost, View view) {
        if (listener != null)
            listener.onOpenLink(basePost.getLink());
    }

    /**
     * Xử lý logic collapse content nếu content quá 5 dòng.
     * Gọi trong post sau khi setText() để đảm bảo getLineCount() đúng.
     */
    private void collapseLongContent() {
        if (contentText.getLineCount() > 5) {
            // Only the line limit is applied; the full text stays set. That lets expandContent
            // restore it just by lifting the limit.
            contentText.setMaxLines(5);
            readMoreText.setVisibility(View.VISIBLE);
        } else {
            readMoreText.setVisibility(View.GONE);
        }
    }

    /**
     * The hide flag is one cached value, not stored per post. Flipping it here redraws only this
     * row, and other rows take the new state the next time bindTranslation runs for them.
     */
    private void toggleTranslation(View v) {
        // Lấy trạng thái isHideTranslationText cũ rồi đảo ngược
        boolean newHideState = !MISACache.getInstance().getCacheHideTranslationText();
        // Lưu lại vào cache
        MISACache.getInstance().saveCacheIsHideTranslationText(newHideState);
        refreshTranslationVisibility();
    }

    private void expandContent(View v) {
        // Lifts the five-line limit set by collapseLongContent and hides the read-more link.
        contentText.setMaxLines(Integer.MAX_VALUE);
        readMoreText.setVisibility(View.GONE);
    }

    private void onContentClick(NewsFeedListener listener, NewFeedRespone basePost, View v) {
        if (listener != null) {
            // Logs the detail analytics event and stores the SeeMore marker under KEY_SEE_MORE
            // before opening. The gray long-press highlight is then cleared from the content text.
            MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getName());
            MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
            openDetail(basePost, listener);
            contentText.setBackground(null);
        }
    }

    /**
     * Same sequence as onContentClick, attached to the detail row instead of the content block.
     */
    private void onDetailClick(NewsFeedListener listener, NewFeedRespone basePost, View v) {
        if (listener != null) {
            MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getName());
            MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
            openDetail(basePost, listener);
            contentText.setBackground(null);
        }
    }

    /**
     * Marks the content with a gray border and shows the copy tooltip. Returning false reports the
     * long press as not consumed.
     */
    private boolean onContentLongClick(NewFeedRespone basePost, View v) {
        contentText.setBackground(context.getResources().getDrawable(R.drawable.bg_border_gray));
        showCopyTooltip(basePost.getContent(), v);
        return false;
    }

    /**
     * Starts InfoUserActivity with the poster object under the "user_info" extra. The poster
     * object may be null.
     */
    private void openUserProfile(NewFeedRespone basePost, View v) {
        Intent intent = new Intent(context, InfoUserActivity.class);
        intent.putExtra("user_info", basePost.getByUser());
        context.startActivity(intent);
    }

    /**
     * Unlike openDetail, this calls the listener without a null check, so it needs a non-null
     * listener. It wraps the post and the holder's adapter position in a NewsFeedDetail so the
     * receiver can tell which row it came from.
     */
    private void openDetailPage(NewFeedRespone basePost, NewsFeedListener listener, View v) {
        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedDetail.getName());
        MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
        NewsFeedDetail newsFeedDetail = new NewsFeedDetail();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no current
        // adapter position, for example during removal.
        newsFeedDetail.setPosition(getAdapterPosition());
        newsFeedDetail.setNewFeed(basePost);
        listener.onMoreClick(newsFeedDetail);
    }

    /**
     * Passes only the post id. A null listener makes the tap do nothing.
     */
    private static void openMediaTagList(NewsFeedListener listener, NewFeedRespone basePost, View v) {
        if (listener != null)
            listener.onOpenMediaTag(basePost.getId());
    }

    /**
     * Optimistic like. Example: a post not liked with 3 likes becomes liked with 4; the heart and
     * counts are redrawn, and only then is the listener told, receiving the already-updated post.
     */
    private void onLikeClick(NewFeedRespone basePost, NewsFeedListener listener, View v) {
        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.like.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.like.getName());
        toggleLikeState(basePost);
        updateInteractionCounts(basePost);
        likePost(basePost, listener);
    }

    /**
     * A long press on the like button only shows the skill_improving toast. Returning false
     * reports it as not consumed.
     */
    private boolean onLikeLongClick(View v) {
        Toast.makeText(context, context.getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
        return false;
    }

    /**
     * Share taps end here: they show the same skill_improving toast and nothing else.
     */
    private void showComingSoon(View v) {
        Toast.makeText(context, context.getString(R.string.skill_improving), Toast.LENGTH_LONG).show();
    }

    /**
     * The listener is called without a null check. Any exception it raises, including a null
     * listener, is caught and passed to handleException.
     */
    private static void onCommentClick(NewsFeedListener listener, View v) {
        try {
            listener.onCommentClick();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the detail from the reply row without writing KEY_SEE_MORE, unlike onShareClick and
     * onContentClick.
     */
    private void onReplyClick(NewsFeedListener listener, NewFeedRespone basePost, View v) {
        if (listener != null) {
            openDetail(basePost, listener);
        }
    }

    /**
     * Builds a StatusNewsFeed snapshot of the post id and its current comment, like and share
     * counts, then wraps it in ListLike. The analytics event is logged even when the listener is
     * null.
     */
    private static void onLikeListClick(NewFeedRespone basePost, NewsFeedListener listener, View v) {
        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.likeListPost.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.likeListPost.getName());
        StatusNewsFeed statusV2 = new StatusNewsFeed();
        statusV2.setId(basePost.getId());
        CountStatus countStatus = new CountStatus();
        countStatus.setCountComment(basePost.getCommentCount());
        countStatus.setCountLike(basePost.getLikeCount().getLike());
        countStatus.setCountShare(basePost.getShareCount());
        statusV2.setCountStatus(countStatus);
        if (listener != null)
            listener.onShowLikeList(new ListLike(statusV2));
    }

    /**
     * Attached to the comment count text in bindActions. It stores the SeeMore marker and opens
     * the detail.
     */
    private void onShareClick(NewsFeedListener listener, NewFeedRespone basePost, View v) {
        if (listener != null) {
            MISACache.getInstance().putStringValue("KEY_SEE_MORE", CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue());
            openDetail(basePost, listener);
        }
    }

    /**
     * Xử lý logic copy nội dung vào clipboard và reset background.
     */
    private void copyText(String content, ClipboardManager clipboard, View v) {
        // The tapped tooltip text goes through MISACommon.disableView before the copy. The clip
        // carries the content passed in, which is the post's raw content, and the long-press
        // highlight is then removed.
        MISACommon.disableView(v);
        ClipData clip = ClipData.newPlainText("Coppy text", content);
        clipboard.setPrimaryClip(clip);
        contentText.setBackground(null);
    }

    /**
     * Passed to the tooltip's onDismiss, so a dismissed tooltip re-enables the next long press.
     */
    private void resetTooltipFlag() {
        tooltipShowing = false;
    }

    /**
     * A listener exception is only logged. The like flag and count already changed on the post and
     * the views stay as they are.
     */
    private void likePost(NewFeedRespone basePost, NewsFeedListener listener) {
        try {
            if (listener != null)
                listener.onLikePost(basePost);
        } catch (Exception e) {
            MISACommon.handleException(e, " ItemStatusBinder likePost");
        }
    }

    /**
     * Fills the single preview comment under a post and requires getComments() to be non-null.
     * Both callers check it: bindCommentSection tests the content too, bindPayloads only the
     * object.
     */
    private void bindComment(NewFeedRespone basePost) {
        if (commentItemLayout != null) {
            // A hidden post hides the preview, but the fields below are still filled.
            if (basePost.isHidden()) {
                commentItemLayout.setVisibility(View.GONE);
            } else {
                commentItemLayout.setVisibility(View.VISIBLE);
            }
            if (basePost.getComments() != null && basePost.getComments().getByUser() != null) {
                String avatar = basePost.getComments().getByUser().getLinkAvatar();
                // An empty avatar link leaves the avatar image view untouched rather than setting
                // the default drawable.
                if (!MISACommon.isNullOrEmpty(avatar))
                    ViewUtils.setCircleImage(avatarUserImage, avatar, R.drawable.ic_avatar_default);
                String username = basePost.getComments().getByUser().getName();
                if (!MISACommon.isNullOrEmpty(username)) {
                    usernameText.setText(username);
                    usernameText.setVisibility(View.VISIBLE);
                } else
                    usernameText.setVisibility(View.GONE);
                if (!MISACommon.isNullOrEmpty(basePost.getComments().getContent())) {
                    // "<p></p>" is an empty HTML paragraph and is treated the same as no content.
                    if (!basePost.getComments().getContent().equals("<p></p>")) {
                        // Content with mentions is rendered by MentionHelper with colorPrimary.
                        // Otherwise the HTML is flattened to plain text and every "\n\n" is
                        // removed, so "a\n\nb" becomes "ab".
                        if (MentionHelper.INSTANCE.hasMention(basePost.getComments().getContent()))
                            MentionHelper.INSTANCE.setCommentText(hashTagContentText, basePost.getComments().getContent(), context, null, R.color.colorPrimary, false, false);
                        else
                            hashTagContentText.setText(HtmlCompat.fromHtml(basePost.getComments().getContent(), 0).toString().replace("\n\n", ""));
                        MISACommon.removeUnderlineLink(hashTagContentText, context);
                        hashTagContentText.setVisibility(View.VISIBLE);
                    } else {
                        hashTagContentText.setVisibility(View.GONE);
                    }
                } else
                    hashTagContentText.setVisibility(View.GONE);
                // Only the first media item of the comment is previewed, and only when its link is
                // non-empty.
                if (basePost.getComments().getMedias() != null && basePost.getComments().getMedias().size() > 0 && !MISACommon.isNullOrEmpty(basePost.getComments().getMedias().get(0).getLink())) {
                    ViewUtils.setImageUrl(imageView, basePost.getComments().getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
                    imageCardView.setVisibility(View.VISIBLE);
                } else
                    imageCardView.setVisibility(View.GONE);
            }
            // This date step sits outside the getByUser null check above, so it runs whenever
            // getComments() is non-null. A missing date keeps the time text's space (INVISIBLE),
            // keeping the preview layout stable.
            if (!MISACommon.isNullOrEmpty(basePost.getComments().getCreatedDate())) {
                Date timeDate = MISACommon.convertStringToDate(basePost.getComments().getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
                String time = RelativeTimeFormatter.format(context, timeDate);
                timeCommentText.setText(time);
                timeCommentText.setVisibility(View.VISIBLE);
            } else {
                timeCommentText.setVisibility(View.INVISIBLE);
            }
            // Taps on the preview block itself do nothing. The comment content row inside it gets
            // its own listener in bindActions.
            commentItemLayout.setOnClickListener(v -> ignoreClick(v));
        }
    }

    private void setCommentCount(int commentCount) {
        try {
            // Turns the count row and divider on when there are comments, but never turns them
            // off. Hiding them when every count is zero is left to updateInteractionCounts.
            // Example: 3 fills count_comment with "3".
            if (commentCount > 0) {
                countStatusLayout.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                commentCountText.setText(String.format(context.getString(R.string.count_comment), String.valueOf(commentCount)));
                commentCountText.setVisibility(View.VISIBLE);
            } else {
                commentCountText.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiển thị tooltip "Copy text" cho contentText.
     */
    private void showCopyTooltip(String content, View anchorView) {
        try {
            // A fresh popup view is inflated on every long press, but it is shown only when no
            // tooltip is already up.
            View popupView = (ViewGroup) LayoutInflater.from(context)
                    .inflate(R.layout.view_tooltip_fee_school_v2, null);
            TextView tvCopyText = popupView.findViewById(R.id.tvContent);
            tvCopyText.setText(context.getString(R.string.copy_text));
            if (!tooltipShowing) {
                tooltipShowing = true;
                // The tooltip is anchored to the long-pressed view and added to the item's root
                // view. Its dismiss callback clears tooltipShowing.
                new Tooltip.Builder(context)
                        .anchor(anchorView, 1)
                        .content(popupView)
                        .padding(12)
                        .cancelable(true, contentText)
                        .tip(new Tooltip.Tip(20, 15, context.getResources().getColor(R.color.colorBlack)))
                        .animate(new TooltipAnimation(2, 300))
                        .into((ViewGroup) itemView.getRootView())
                        .onDismiss(this::resetTooltipFlag)
                        .show();
            }
            // The clipboard service is captured by the copy lambda. Tapping the tooltip text
            // copies the string passed to this method.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
            tvCopyText.setOnClickListener(view -> copyText(content, clipboard, view));
        } catch (Exception e) {
            MISACommon.handleException(e, " RegisterActivity showTooltip");
        }
    }

    /**
     * Xử lý logic toggle like state của post.
     * Cập nhật số lượt like.
     */
    private void toggleLikeState(NewFeedRespone basePost) {
        try {
            // Example: liking a post with 3 likes stores 4. Unliking one with 1 like gives 0,
            // which hides the count text and icon. The new count is written back to the post, so
            // later redraws and the listener see it.
            basePost.setLike(!basePost.isLike());
            int likedCount;
            if (basePost.isLike()) {
                likedCount = basePost.getLikeCount().getLike() + 1;
                // buildInteractionContent receives both the liked flag and the count, not the
                // count alone.
                likeCountText.setText(MISACommonV2.buildInteractionContent(context, basePost.isLike(), likedCount));
                likeCountText.setVisibility(View.VISIBLE);
                likeCountImage.setVisibility(View.VISIBLE);
            } else {
                likedCount = basePost.getLikeCount().getLike() - 1;
                if (likedCount > 0) {
                    likeCountText.setText(MISACommonV2.buildInteractionContent(context, basePost.isLike(), likedCount));
                    likeCountText.setVisibility(View.VISIBLE);
                    likeCountImage.setVisibility(View.VISIBLE);
                } else {
                    likeCountText.setVisibility(View.GONE);
                    likeCountImage.setVisibility(View.GONE);
                }
            }
            basePost.getLikeCount().setLike(likedCount);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Cập nhật hiển thị số lượng like, comment, share và icon like.
     *
     * @param basePost item feed dùng để lấy số liệu và trạng thái like hiện tại.
     */
    private void updateInteractionCounts(NewFeedRespone basePost) {
        // Redraws from the post's stored values and never changes them. Example: like 0, comment
        // 2, share 0 shows the row with only the comment text. All three at zero hides the row and
        // divider, leaving the inner texts as they were.
        try {
            int likeCount = basePost.getLikeCount().getLike();
            int commentCount = basePost.getCommentCount();
            int shareCount = basePost.getShareCount();
            if (basePost.isLike()) {
                likeImage.setImageResource(R.drawable.ic_heart_newsfeed_like);
            } else {
                likeImage.setImageResource(R.drawable.ic_heart_newsfeed_unlike);
            }
            if (likeCount > 0 || commentCount > 0 || shareCount > 0) {
                countStatusLayout.setVisibility(View.VISIBLE);
                dividerView.setVisibility(View.VISIBLE);
                if (likeCount > 0) {
                    likeCountText.setText(MISACommonV2.buildInteractionContent(context, basePost.isLike(), likeCount));
                    likeCountText.setVisibility(View.VISIBLE);
                    likeCountImage.setVisibility(View.VISIBLE);
                } else {
                    likeCountText.setVisibility(View.GONE);
                    likeCountImage.setVisibility(View.GONE);
                }
                setCommentCount(commentCount);
                if (shareCount > 0) {
                    shareCountText.setText(String.format(context.getString(R.string.count_share), String.valueOf(shareCount)));
                    shareCountText.setVisibility(View.VISIBLE);
                } else
                    shareCountText.setVisibility(View.GONE);
            } else {
                countStatusLayout.setVisibility(View.GONE);
                dividerView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void bindTranslation(NewFeedRespone basePost) {
        // The text is set before the check, so an empty or null translation also replaces a
        // previous post's text in this holder.
        translationText.setText(basePost.getTranslatedText());
        if (hasTranslatedText(basePost)) {
            translationLayout.setVisibility(View.VISIBLE);
            refreshTranslationVisibility();
        } else
            translationLayout.setVisibility(View.GONE);
    }

    /**
     * In detail mode the preview comment is hidden. In the feed it appears only when the post has
     * a comment with non-empty content. replyText is hidden in every case.
     */
    public void bindCommentSection(NewFeedRespone basePost, boolean isDetail, NewsFeedListener listener) {
        try {
            if (isDetail) {
                commentItemLayout.setVisibility(View.GONE);
            } else {
                if (basePost.getComments() != null && !MISACommon.isNullOrEmpty(basePost.getComments().getContent())) {
                    bindComment(basePost);
                } else {
                    commentItemLayout.setVisibility(View.GONE);
                }
            }
            replyText.setVisibility(View.GONE);
            // Same video-row test as in bindContent and bindHeader. Whichever of them runs last
            // decides the row's visibility.
            if (basePost.getComments() != null && !MISACommon.isNullOrEmpty(basePost.getComments().getVideoURL())) {
                videoLayout.setVisibility(View.VISIBLE);
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind title và content cho post.
     *
     * @param isShowFullContent true thì không collapse content.
     */
    void bindContent(NewFeedRespone basePost, boolean isShowFullContent, NewsFeedListener listener) {
        try {
            if (!MISACommon.isNullOrEmpty(basePost.getTitle())) {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(basePost.getTitle());
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                titleText.setVisibility(View.GONE);
            }
            // The block shows when either the title or the content is non-empty, so a post with
            // only a title gets empty content text below it.
            if (!MISACommon.isNullOrEmpty(basePost.getContent()) || !MISACommon.isNullOrEmpty(basePost.getTitle())) {
                contentText.setText(basePost.getContent());
                MISACommon.removeUnderlineLink(contentText, context);
                itemContentLayout.setVisibility(View.VISIBLE);
                if (!isShowFullContent) {
                    // The line count is only known after layout, so the collapse check is posted
                    // to run once the text has been measured. With isShowFullContent true, no line
                    // limit is applied here.
                    contentText.post(this::collapseLongContent);
                }
                bindTranslation(basePost);
                // Tapping the content block and tapping the detail row both open the detail with
                // the same analytics event. A long press on the text opens the copy tooltip.
                showHideTranslationText.setOnClickListener(v -> toggleTranslation(v));
                readMoreText.setOnClickListener(v -> expandContent(v));
                itemContentLayout.setOnClickListener(v -> onContentClick(listener, basePost, v));
                detailLayout.setOnClickListener(v -> onDetailClick(listener, basePost, v));
                contentText.setOnLongClickListener(v -> onContentLongClick(basePost, v));
                if (basePost.getComments() != null && !MISACommon.isNullOrEmpty(basePost.getComments().getVideoURL())) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else {
                    videoLayout.setVisibility(View.GONE);
                }
            } else {
                itemContentLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind phần header: avatar, tên người đăng, group, thời gian, số ảnh/video được gắn thẻ.
     *
     * @param isDetail true thì ẩn header.
     */
    void bindHeader(NewFeedRespone basePost, boolean isDetail, NewsFeedListener listener) {
        try {
            // In detail mode the header is hidden and the time, more button and video row are not
            // touched. The tagged-media row below is still bound.
            if (isDetail) {
                headerLayout.setVisibility(View.GONE);
            } else {
                ViewUtils.setCircleImage(avatarImage, basePost.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
                headerLayout.setVisibility(View.VISIBLE);
                // Clears any click listener a previously bound post left on the label, since
                // several branches below set none.
                labelText.setOnClickListener(null);
                // KEY_DETAIL_GROUP is written when a group name is tapped. While it holds the
                // DetailGroup marker, the label shows a single name with an optional pin icon and
                // no group link.
                String isDetailGroup = MISACache.getInstance().getStringValue("KEY_DETAIL_GROUP", "");
                if (isDetailGroup.equals(CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue())) {
                    // Group type 0 uses the user name when present, otherwise the group name.
                    // Every other group type uses the user name.
                    if (basePost.getByGroup().getGroupType() == 0) {
                        if (basePost.getByUser() != null && !MISACommon.isNullOrEmpty(basePost.getByUser().getName())) {
                            setPinnedTitle(basePost, basePost.getByUser().getName());
                        } else
                            setPinnedTitle(basePost, basePost.getByGroup().getName());
                    } else {
                        if (MISACache.getInstance().getBooleanValue("KEY_MANAGER_PAGE")) {
                            setPinnedTitle(basePost, basePost.getByUser().getName());
                        } else
                            setPinnedTitle(basePost, basePost.getByUser().getName());
                    }
                } else {
                    if (basePost.getByGroup().getGroupType() == 0) {
                        // Four cases. Equal user and group names show the name once. Two different
                        // non-empty names build "user @ group" with links. Only a user name shows
                        // it, with the pin icon when pinned, and opens the profile. Only a group
                        // name shows it plainly.
                        if (!MISACommon.isNullOrEmpty(basePost.getByUser().getName()) && basePost.getByUser().getName().equals(basePost.getByGroup().getName())) {
                            labelText.setText(basePost.getByUser().getName());
                        } else if (!MISACommon.isNullOrEmpty(basePost.getByUser().getName()) && !MISACommon.isNullOrEmpty(basePost.getByGroup().getName())) {
                            // For user "Ann" and group "Math" the text is "Ann @ Math" (length
                            // 10). The group span covers [10 - 4, 10) = [6, 10), and the group
                            // icon replaces the '@' at index 4.
                            String stringCheck = basePost.getByUser().getName() + " @ " + basePost.getByGroup().getName();
                            SpannableString builder = new SpannableString(stringCheck);
                            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_show_group);
                            // The icon is a square one text line high, matching the label font.
                            drawable.setBounds(0, 0, labelText.getLineHeight(), labelText.getLineHeight());
                            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
                            // Opens the poster's profile. The draw state is forced to black with
                            // no underline, so the name reads as plain text.
                            ClickableSpan clickableInfo = new ClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    Intent intent = new Intent(context, InfoUserActivity.class);
                                    intent.putExtra("user_info", basePost.getByUser());
                                    context.startActivity(intent);
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setUnderlineText(false);
                                    ds.setColor(Color.BLACK);
                                }
                            };

                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View view) {
                                    // Only a group with a non-empty id opens. Before starting
                                    // GroupDetailActivity it writes the DetailGroup marker to
                                    // KEY_DETAIL_GROUP, which sends later header binds to the
                                    // single-name branch, and sets KEY_IS_SHOW_PIN_POST.
                                    if (!MISACommon.isNullOrEmpty(basePost.getByGroup().getGroupID()) && basePost.getByGroup().getGroupType() == 0) {
                                        MISACommon.logEventFirebase(FireBaseCommonEnum.SocialBusinessType.newfeedGroup.getValue(), "", FireBaseCommonEnum.BusinessGroup.Social.getValue(), "", FireBaseCommonEnum.SocialBusinessType.newfeedGroup.getName());
                                        MISACache.getInstance().putStringValue("KEY_DETAIL_GROUP", CommonEnum.TypeSeeMoreAndComment.DetailGroup.getValue());
                                        Intent pin = new Intent(context, GroupDetailActivity.class);
                                        MISACache.getInstance().putBooleanValue("KEY_IS_SHOW_PIN_POST", true);
                                        pin.putExtra("KEY_GROUP_ID", basePost.getByGroup().getGroupID());
                                        context.startActivity(pin);
                                    }
                                }

                                @Override
                                public void updateDrawState(@NonNull TextPaint ds) {
                                    super.updateDrawState(ds);
                                    ds.setUnderlineText(false);
                                    ds.setColor(Color.BLACK);
                                }
                            };

                            builder.setSpan(clickableSpan, builder.length() - basePost.getByGroup().getName().length(), builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // The profile span covers the user name at the label's start. For
                            // "abc @ xyz" it covers [0, 3).
                            builder.setSpan(clickableInfo, 0, basePost.getByUser().getName().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // indexOf finds the first '@', which is the separator only when the
                            // user name contains no '@'.
                            int startCheck = builder.toString().indexOf("@");
                            int endCheck = startCheck + 1;
                            builder.setSpan(imageSpan, startCheck, endCheck, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            labelText.setText(builder);
                            // LinkMovementMethod makes the ClickableSpans receive taps. The black
                            // highlight colour stops a pressed span from changing colour.
                            labelText.setMovementMethod(LinkMovementMethod.getInstance());
                            labelText.setHighlightColor(Color.BLACK);

                        } else if (!MISACommon.isNullOrEmpty(basePost.getByUser().getName())) {
                            // setPinnedTitle then overwrites this text, so pinned posts end with
                            // the name plus the pin icon. The profile listener is attached
                            // afterwards.
                            labelText.setText(basePost.getByUser().getName());
                            setPinnedTitle(basePost, basePost.getByUser().getName());
                            labelText.setOnClickListener(v -> openUserProfile(basePost, v));
                        } else if (!MISACommon.isNullOrEmpty(basePost.getByGroup().getName())) {
                            labelText.setText(basePost.getByGroup().getName());
                        }
                    }
                }
                // The post's creation time is parsed with the millisecond pattern and no zone,
                // then shown relative to now.
                timeText.setText(RelativeTimeFormatter.format(itemView.getContext(), MISACommon.convertStringToDate(basePost.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
                moreImage.setOnClickListener(v -> openDetailPage(basePost, listener, v));
                if (basePost.getComments() != null && !MISACommon.isNullOrEmpty(basePost.getComments().getVideoURL())) {
                    videoLayout.setVisibility(View.VISIBLE);
                } else {
                    videoLayout.setVisibility(View.GONE);
                }
            }
            // Example: 2 tagged images and 0 videos show the row with text built from (2, 0). With
            // none, the row is hidden and its text cleared.
            if (basePost.getNumberImageTag() > 0 || basePost.getNumberVideoTag() > 0) {
                imageListLayout.setVisibility(View.VISIBLE);
                seeChildMediaText.setText(MISACommonV2.INSTANCE.buildNewsfeedTagContent(basePost.getNumberImageTag(), basePost.getNumberVideoTag()));
            } else {
                imageListLayout.setVisibility(View.GONE);
                seeChildMediaText.setText("");
            }
            imageListLayout.setOnClickListener(v -> openMediaTagList(listener, basePost, v));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Bind phần footer: số lượng like, comment, share và các action tương tác.
     */
    void bindActions(NewFeedRespone basePost, NewsFeedListener listener) {
        try {
            // Counts are drawn before listeners are attached. Each listener captures this post, so
            // the next bind replaces them for the new post.
            updateInteractionCounts(basePost);
            likeLayout.setOnClickListener(v -> onLikeClick(basePost, listener, v));
            likeLayout.setOnLongClickListener(v -> onLikeLongClick(v));
            shareLayout.setOnClickListener(v -> showComingSoon(v));
            commentLayout.setOnClickListener(v -> onCommentClick(listener, v));
            // The comment content row opens the detail through onReplyClick. The like view and the
            // comment count text route to the like list and the detail respectively.
            commentContentLayout.setOnClickListener(v -> onReplyClick(listener, basePost, v));
            likeView.setOnClickListener(v -> onLikeListClick(basePost, listener, v));
            commentCountText.setOnClickListener(v -> onShareClick(listener, basePost, v));
            bindAttachments(basePost, listener);
            // Example: 3 media items with 0 permitted shows the notice; 3 with 2 permitted hides
            // it. A post with no media always hides it.
            if (!basePost.getMedia().isEmpty() && basePost.getMediaByRolePermission().isEmpty() && basePost.getMediaByRolePermission().size() != basePost.getMedia().size()) {
                noImageTagLayout.setVisibility(View.VISIBLE);
            } else {
                noImageTagLayout.setVisibility(View.GONE);
            }
            DBOptionRes dbOption = MISACache.getInstance().getCacheCacheDBOption();
            // Comment visibility follows the cached school option. When the option or its flag is
            // absent, commentLayout keeps its current visibility.
            if (dbOption != null && dbOption.getAllowParentCommentPost() != null) {
                if (dbOption.getAllowParentCommentPost()) {
                    commentLayout.setVisibility(View.VISIBLE);
                } else {
                    commentLayout.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Applies partial updates without a full rebind, in list order. A Boolean toggles the loading
     * animation, LIKE redraws counts and heart, and COMMENT redraws the comment count and preview.
     * Any other payload is ignored.
     */
    void bindPayloads(NewFeedRespone feed, List<Object> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof Boolean) {
                ImageView loading = loadingLayout.findViewById(R.id.ivLoadingNewsFeed);
                // The loading image's background must be an AnimationDrawable. With no background
                // set, nothing changes, including the loading row's visibility.
                AnimationDrawable animation = (AnimationDrawable) loading.getBackground();
                if (animation != null) {
                    boolean load = (boolean) payload;
                    if (load) {
                        loadingLayout.setVisibility(View.VISIBLE);
                        animation.start();
                    } else {
                        loadingLayout.setVisibility(View.GONE);
                        animation.stop();
                    }
                }
            } else if (payload instanceof Integer && ((int) payload) == CommonEnum.UpdateUI.LIKE.getValue()) {
                updateInteractionCounts(feed);
            } else if (payload instanceof Integer && ((int) payload) == CommonEnum.UpdateUI.COMMENT.getValue()) {
                // setCommentCount only ever turns the count row on, so a drop to zero comments
                // hides just the comment text.
                setCommentCount(feed.getCommentCount());
                if (feed.getComments() != null)
                    bindComment(feed);
                else
                    commentItemLayout.setVisibility(View.GONE);
            }
        }
    }

    void bindAttachments(NewFeedRespone newsFeedV2Response, NewsFeedListener listener) {
        try {
            // OR-ing the flag keeps the existing paint flags, so repeated binds leave the
            // underline unchanged.
            linkFileText.setPaintFlags(linkFileText.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            if (newsFeedV2Response.getFile() != null && !newsFeedV2Response.getFile().isEmpty()) {
                attachmentLayout.setVisibility(View.VISIBLE);
                LinkData url1 = null, url2 = null;
                // A one-file list fills the first row. Two or more files fill both rows with the
                // first two files.
                if (newsFeedV2Response.getFile().size() == 1) {
                    // A one-file post fills only the first row. The second row's listener is not
                    // replaced, but that row is hidden.
                    url1 = newsFeedV2Response.getFile().get(0);
                    attachment1Text.setText(url1.getFileName());
                    attachment2Layout.setVisibility(View.GONE);
                } else if (newsFeedV2Response.getFile().size() >= 2) {
                    url1 = newsFeedV2Response.getFile().get(0);
                    url2 = newsFeedV2Response.getFile().get(1);
                    attachment2Layout.setVisibility(View.VISIBLE);
                    attachment1Text.setText(url1.getFileName());
                    attachment2Text.setText(url2.getFileName());
                }
                // Listeners are attached only for files actually taken from the list, each
                // capturing its own LinkData.
                if (url1 != null) {
                    LinkData finalUrl = url1;
                    attachment1Layout.setOnClickListener(v -> openAttachment1(listener, finalUrl, v));
                }
                if (url2 != null) {
                    LinkData finalUrl = url2;
                    attachment2Layout.setOnClickListener(v -> openAttachment2(listener, finalUrl, v));
                }
            } else {
                attachmentLayout.setVisibility(View.GONE);
            }
            // The row shows the link title when present, otherwise the raw link.
            if (newsFeedV2Response.getLink() == null || newsFeedV2Response.getLink().isEmpty()) {
                linkLayout.setVisibility(View.GONE);
            } else {
                linkLayout.setVisibility(View.VISIBLE);
                if (newsFeedV2Response.getLinkTitle() == null || newsFeedV2Response.getLinkTitle().isEmpty())
                    linkFileText.setText(newsFeedV2Response.getLink());
                else
                    linkFileText.setText(newsFeedV2Response.getLinkTitle());
                linkLayout.setOnClickListener(v -> openLink(listener, newsFeedV2Response, v));
            }
        } catch (Exception e) {
            // Errors in this method are only printed to the stack trace, not passed to
            // handleException as in the other binds.
            e.printStackTrace();
        }
    }

    void bindMediaGrid(NewFeedRespone newFeedRespone) {
        try {
            // A layout without viewPhoto skips the whole grid. Each tile present in the layout
            // reads the permitted item at its own index, 0 to 4.
            ViewGroup mediaContain = itemView.findViewById(R.id.viewPhoto);
            if (mediaContain != null) {
                MediaView mv1 = itemView.findViewById(R.id.mediaView1);
                MediaView mv2 = itemView.findViewById(R.id.mediaView2);
                MediaView mv3 = itemView.findViewById(R.id.mediaView3);
                MediaView mv4 = itemView.findViewById(R.id.mediaView4);
                MediaView mv5 = itemView.findViewById(R.id.mediaView5);
                FrameLayout viewTransaction = itemView.findViewById(R.id.viewTransaction);
                if (mv1 != null) {
                    MediaData mediaData = newFeedRespone.getMediaByRolePermission().get(0);
                    if (mediaData != null) {
                        mv1.setImageUrl(mediaData.getLink());
                        // The play icon shows when the item has a video link. The click listener
                        // carries the tile's index so the viewer starts on that item.
                        mv1.setPlayVisible(!TextUtils.isEmpty(mediaData.getLinkVideo()));
                        mv1.setOnClickListener(new MediaClickListener(context, newFeedRespone, 0));
                    }
                }

                if (mv2 != null) {
                    MediaData mediaData = newFeedRespone.getMediaByRolePermission().get(1);
                    if (mediaData != null) {
                        mv2.setImageUrl(mediaData.getLink());
                        mv2.setPlayVisible(!TextUtils.isEmpty(mediaData.getLinkVideo()));
                        mv2.setOnClickListener(new MediaClickListener(context, newFeedRespone, 1));
                    }
                }

                if (mv3 != null) {
                    MediaData mediaData = newFeedRespone.getMediaByRolePermission().get(2);
                    if (mediaData != null) {
                        mv3.setImageUrl(mediaData.getLink());
                        mv3.setPlayVisible(!TextUtils.isEmpty(mediaData.getLinkVideo()));
                        mv3.setOnClickListener(new MediaClickListener(context, newFeedRespone, 2));
                    }
                }

                if (mv4 != null) {
                    MediaData mediaData = newFeedRespone.getMediaByRolePermission().get(3);
                    if (mediaData != null) {
                        mv4.setImageUrl(mediaData.getLink());
                        mv4.setPlayVisible(!TextUtils.isEmpty(mediaData.getLinkVideo()));
                        mv4.setOnClickListener(new MediaClickListener(context, newFeedRespone, 3));
                    }
                }

                if (mv5 != null) {
                    MediaData mediaData = newFeedRespone.getMediaByRolePermission().get(4);
                    if (mediaData != null) {
                        mv5.setImageUrl(mediaData.getLink());
                        mv5.setPlayVisible(!TextUtils.isEmpty(mediaData.getLinkVideo()));
                        mv5.setOnClickListener(new MediaClickListener(context, newFeedRespone, 4));
                    }
                }

                // More than five permitted items, e.g. 6, shows viewTransaction. Five or fewer
                // hides it.
                if (newFeedRespone.getMediaByRolePermission().size() > 5) {
                    viewTransaction.setVisibility(View.VISIBLE);
                } else {
                    viewTransaction.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Static nested class holding only the context, post and tile index, not the holder. Indexes 0
     * to 3 open the in-app MediaViewer. Index 4, the fifth tile, opens ViewListAttachmentActivity
     * with the whole post.
     */
    private static class MediaClickListener implements View.OnClickListener {
        private Context context;
        private int position;
        private NewFeedRespone newsFeed;

        MediaClickListener(Context context, NewFeedRespone newsFeed, int position) {
            this.context = context;
            this.position = position;
            this.newsFeed = newsFeed;
        }

        private static void hideProgressWhenDone(ProgressBar progressBar, WorkInfo workInfo) {
            if (workInfo != null) {
                // isFinished is true for succeeded, failed and cancelled work alike, so the
                // progress bar is hidden whatever the outcome.
                boolean isDownloaded = workInfo.getState().isFinished();
                if (isDownloaded) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        }

        private void downloadMedia(ProgressBar progressBar, int position) {
            MediaData mediaData = newsFeed.getMediaByRolePermission().get(position);
            String fileName = mediaData.getName();
            // A media item without a name gets a random UUID as its file name, so the worker
            // always receives one.
            if (fileName == null) fileName = UUID.randomUUID().toString();
            // The worker is given the video link when one is set, otherwise the image link, the
            // same rule getUrl uses in the viewer.
            Data inputData = new Data.Builder()
                    .putString("KEY_FILE_NAME", fileName)
                    .putString("KEY_FILE_URL", MISACommon.isNullOrEmpty(mediaData.getLinkVideo()) ? mediaData.getLink() : mediaData.getLinkVideo())
                    .build();
            OneTimeWorkRequest downloadRequest = new OneTimeWorkRequest.Builder(FileDownloadWorker.class)
                    .setInputData(inputData)
                    .build();
            WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
            // The cast requires the item's context to be a LifecycleOwner such as an activity. The
            // observer follows this request's id and hides the viewer's progress bar once the work
            // finishes.
            workManager.getWorkInfoByIdLiveData(downloadRequest.getId())
                    .observe((LifecycleOwner) context, (WorkInfo info) -> hideProgressWhenDone(progressBar, info));
            // Unique work is named by the media URL with KEEP, so a second tap on the same URL
            // while its download is still pending or running does not start another.
            workManager.enqueueUniqueWork(MISACommon.isNullOrEmpty(mediaData.getLinkVideo()) ? mediaData.getLink() : mediaData.getLinkVideo(), ExistingWorkPolicy.KEEP, downloadRequest);
        }

        /**
         * pos is not read. Every permitted media link of the post is shared as plain text through
         * a chooser.
         */
        private void shareMediaLinks(int pos) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Ứng dụng Emis");
            StringBuilder allLinkInPost = new StringBuilder();
            // Every permitted media item of the post is shared, with a blank line between links.
            // The video link is used whenever it is non-null.
            for (MediaData mediaData : newsFeed.getMediaByRolePermission()) {
                // Example: a video item then an image item give "videoLink\n\nimageLink\n\n".
                allLinkInPost.append((mediaData.getLinkVideo() != null ? mediaData.getLinkVideo() : mediaData.getLink()) + "\n\n");
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, allLinkInPost.toString());
            // The chooser is started from the stored context with a fixed title string.
            context.startActivity(Intent.createChooser(sendIntent, "Chọn một ứng dụng"));
        }

        @Override
        public void onClick(View view) {
            try {
                // The viewer receives the whole permitted list, starts at this tile's index and
                // has swipe-to-dismiss turned off.
                if (position <= 3) {
                    GenericDraweeHierarchyBuilder builder = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                            .setFailureImage(context.getResources().getDrawable(R.drawable.ic_no_document))
                            .setProgressBarImage(context.getResources().getDrawable(R.drawable.ic_progress));
                    // Capturing this instance lets the viewer's download and share callbacks reach
                    // downloadMedia and shareMediaLinks of the tile that was tapped.
                    MediaClickListener listener = this;
                    // Here createdDate is parsed with a zone-offset pattern, unlike the
                    // millisecond-only pattern the header uses for the same field.
                    new MediaViewer.Builder<>(context, newsFeed.getMediaByRolePermission(),
                            MISACommon.convertStringToDate(newsFeed.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"))
                            .setHierarchyBuilder(builder)
                            .setStartPosition(position)
                            .setSwipeToDismiss(false)
                            .setMediaProvider(new MediaViewer.MediaItemProvider<MediaData>() {
                                @NonNull
                                @Override
                                public String getUrl(MediaData item) {
                                    // Video items resolve to their video URL and others to the
                                    // image link. isVideo below applies the same non-empty test.
                                    return MISACommon.isNullOrEmpty(item.getLinkVideo()) ? item.getLink() : item.getLinkVideo();
                                }


                                @Override
                                public CommonEnumV2.EMediaQuality getQuality(MediaData item) {
                                    // The quality comes from the item's stored value mapped
                                    // through EMediaQuality.fromValue.
                                    return CommonEnumV2.EMediaQuality.Companion.fromValue(item.getMediaQuality());
                                }

                                @Override
                                public boolean isVideo(MediaData item) {
                                    return !MISACommon.isNullOrEmpty(item.getLinkVideo());
                                }
                            })
                            .setOnDownloadListener((progressBar, position) -> listener.downloadMedia(progressBar, position))
                            .setOnShareListener(pos -> listener.shareMediaLinks(pos))
                            .show();
                } else {
                    Intent intent = new Intent(context, ViewListAttachmentActivity.class);
                    // The post is serialised with the shared Gson instance under the
                    // "NewsfeedResponse" extra, so the list activity rebuilds it from JSON rather
                    // than receiving the object.
                    intent.putExtra("NewsfeedResponse", GsonHelper.getGson().toJson(newsFeed));
                    context.startActivity(intent);
                }
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }
}
