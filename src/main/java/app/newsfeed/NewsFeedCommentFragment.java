/*
 * Shows one news-feed post, its paged comments and a comment composer in a single multi-type
 * RecyclerView whose rows share the base class's items list. The post arrives as a NewsFeedDetail
 * argument. setupListeners reads it, and bindHeader fills the collapsing header and appends the
 * post row. loadData then asks the presenter for comment pages, and showComments splices each page
 * in. Sending a comment appends a FeedItem placeholder row and hands a PostCommentMediaParam to
 * the presenter. The presenter's callbacks (editComment, onCommentUpdated, onCommentError,
 * onFileUploaded) then replace or remove that row. EventBus subscriptions, registered in initViews
 * and unregistered in onDestroy, bring in picker results, deletions and reload requests.
 */
package app.newsfeed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;

import om.Action;
import om.Feature;
import app.network.ApiClient;
import listener.NewsFeedListener;
import app.base2.BaseListFragment;
import app.comment.ShimmerCommentAdapter;
import app.comment.StatusCommentAdapter;
import feed.ui.CommentActionsDialog;
import timeago.RelativeTimeFormatter;
import ui.newsfeed.DividerAdapter;
import ui.newsfeed.NewsFeedDividerAdapter;
import app.feed.FeedItem;
import listener.OnCommentActionListener;
import loadmode.TitleLoadModeBinder;
import popup.SeeMorePopup;
import section.NewsFeedSection;
import section.NewsFeedSectionBinder;
import ui.viewmore.ViewMoreAdapter;
import app.vote.ReasonDialog;

import io.realm.RealmList;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import me.drakeet.multitype.MultiTypeAdapter;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.DBOptionRes;
import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.EventReloadSavePost;
import vn.com.cyretro.emisparent.enties.comment.StatusComment;
import vn.com.cyretro.emisparent.enties.commentloadmode.TitleLoadMode;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.EventReloadComment;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.events.EventAnalytic;
import vn.com.cyretro.emisparent.enties.group.CommentMedia;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.group.ListImageUpload;
import vn.com.cyretro.emisparent.enties.group.ListVideoUpload;
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.group.UserPost;
import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.inforstudent.Student;
import vn.com.cyretro.emisparent.enties.inforstudent.ViewMore;
import vn.com.cyretro.emisparent.enties.inforstudent.ViewMoreButton;
import vn.com.cyretro.emisparent.enties.newsfeed.Divider;
import vn.com.cyretro.emisparent.enties.newsfeed.ItemDividerNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePostError;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedFourMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedLinkVideo;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedMultipleMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedPostExercise;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedThreeMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedTowMedia;
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert;
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.FourMediaItemChain;
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.MediaInfor;
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.MediaViews;
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.OneMediaItemChain;
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.ThreeMediaItemChain;
import vn.com.cyretro.emisparent.enties.newsfeedv2.media.TwoMediaItemChain;
import vn.com.cyretro.emisparent.enties.param.GetCommentByPostIDPagingParam;
import vn.com.cyretro.emisparent.enties.param.InsertSavedPostParam;
import vn.com.cyretro.emisparent.enties.param.RemovePostSavedParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.enties.vote.SelectChildToVote;
import vn.com.cyretro.emisparent.utils.CommonEnum;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISACommonV2;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed.itembinder.ItemCountStatusNewFeedBinder;
import vn.com.cyretro.emisparent.view.newsfeed.listlike.ListLikeFragment;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.SelectChildToVoteBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.ItemNewsFeedTextBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedFourMediaBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedLinkVideoBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedMultipleMediaBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedOneMediaBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedPostExerciseBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedThreeMediaBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.itembinder.NewsFeedTwoMediaBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.list_attachment.ListAttachmentActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.listvoted.ListVotedActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder.ItemCommentParentV2Binder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder.ItemViewMoreBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment.ReplyCommentActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.uploadvideoandimage.DialogChooseLibraryImageVideo;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the binder and view listener interfaces, so the binders registered in setAdapterView
 * and the presenter call back into this fragment.
 */
public class NewsFeedCommentFragment extends BaseListFragment<NewFeedPostPresenter> implements PostCommentView,
        OnCommentActionListener, ItemViewMoreBinder.OnSeeMoreListener, ViewMoreAdapter.OnViewMoreListener, NewsFeedListener {

    /**
     * This scroller belongs to this fragment. It is built once, with the fragment's context the
     * first time it scrolls, and that context is then reused.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    /**
     * Read from the "NEWS_FEED_DETAIL" argument. It is posted as a sticky event with an update
     * type after likes and added comments, and it is null after onDestroy.
     */
    private NewsFeedDetail newsFeedDetail;
    /**
     * The post itself, taken from newsFeedDetail. Its saved flag, comment count and latest comment
     * are changed in place, and it is serialized into reply and notification intents.
     */
    private NewFeedRespone newFeedRespone;
    private GroupDataDetail groupDataDetail;
    /**
     * Set by the savePost callback of the see-more sheet; showEmptyState anchors its popup to it.
     */
    private LinearLayout seeMoreLayout;
    /**
     * Paging cursor sent with every page request. Only Top and Button loads move it, so a load
     * with status 0 resends whatever value it last held.
     */
    private String commentId;
    /**
     * Grows by pageSize on every showComments call, whatever the page's real size; a page of 3
     * comments still adds 10.
     */
    private int loadedCount = 0;
    /**
     * Number of comments asked for per request, sent as take.
     */
    private int pageSize = 10;
    /**
     * 0 for the first load or a reload, 1 from onSeeMore and 2 from onViewMore; loadComments reads
     * it to choose the cursor.
     */
    private int loadStatus = 0;
    /**
     * True between startEditComment and the next send or cancel. In edit mode sendComment updates
     * editingComment instead of adding a new comment.
     */
    private boolean isEditing = false;
    private CommentsData editingComment;
    private String tenantId;
    /**
     * Chooses between the append branch and the splice branch of showComments.
     */
    private boolean isLoadingMore = false;
    /**
     * Set from a comment video pick. An image pick, removing the preview, or sendComment taking
     * the video path clears it.
     */
    private boolean isVideoUpload = false;
    /**
     * First picked path. It feeds the video thumbnail, file deletion in removeSelectedImage and
     * the upload in onFileUploaded.
     */
    private String selectedFilePath;
    /**
     * Thumbnail of the picked video, turned into JPEG bytes in onFileUploaded.
     */
    private Bitmap selectedBitmap;
    /**
     * Drive result kept by onFileUploaded. editComment reads its URL for the local comment row and
     * then clears it.
     */
    DataUploadDrive uploadedVideo;
    /**
     * Kept so onDestroy can remove the same instance it added to the decor view's observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;
    /**
     * Last page received, replaced whole on each showComments; its first and last ids become the
     * paging cursor.
     */
    private List<CommentsData> commentList = new ArrayList<>();
    /**
     * One dialog for the fragment's lifetime, created in setupBottomSheet and reused for the
     * select-child sheet; the keyboard listener pads it.
     */
    BottomSheetDialog bottomSheetDialog;
    /**
     * Must be true, with the dialog showing, before the keyboard listener changes the sheet's
     * padding; showVoteDialog sets it false.
     */
    private boolean isBottomSheetVisible = false;
    /**
     * Paths attached to the next comment, passed as the param's files. editComment, onCommentError
     * and removeSelectedImage clear it.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    private ImageView backButton;
    private ImageView moreButton;
    private AppBarLayout appBarLayout;
    private CollapsingToolbarLayout collapsingToolbar;
    private ImageView avatarImage;
    private TextView labelText;
    private TextView timeText;
    private ImageView notifyImage;
    private TextView toolbarTitle;
    private EditText messageEditText;
    private ImageView sendMessageButton;
    private View lineView;
    private ImageView cameraButton;
    private ImageView fileButton;
    private ImageView imageUploadButton;
    private AppCompatImageView cancelImageButton;
    private ConstraintLayout bottomLayout;
    private CardView imageCardView;
    private TextView replyLabelText;
    private TextView cancelReplyText;
    private LinearLayout replyLayout;
    private ProgressBar progressBar;


    /**
     * Packs the detail as a parcelable under the key that setupListeners reads back.
     */
    public static NewsFeedCommentFragment newInstance(NewsFeedDetail newsFeedDetail) {
        Bundle args = new Bundle();
        NewsFeedCommentFragment fragment = new NewsFeedCommentFragment();
        args.putParcelable("NEWS_FEED_DETAIL", newsFeedDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    protected void setupViews() {
    }

    /**
     * Finds every view used later and registers this fragment on the default EventBus, which
     * onDestroy undoes. setupBottomSheet must run before the keyboard listener fires, because the
     * listener reads bottomSheetDialog.
     */
    @Override
    protected void initViews(View view) {
        try {
            appBarLayout = view.findViewById(R.id.appbar);
            collapsingToolbar = view.findViewById(R.id.collapsing_toolbar);
            backButton = view.findViewById(R.id.ivBack);
            moreButton = view.findViewById(R.id.ivMore);
            avatarImage = view.findViewById(R.id.ivAvatar);
            labelText = view.findViewById(R.id.tvLabel);
            timeText = view.findViewById(R.id.tvTime);
            notifyImage = view.findViewById(R.id.ivNotify);
            toolbarTitle = view.findViewById(R.id.tvTitleToolbar);
            messageEditText = view.findViewById(R.id.messageEditText);
            sendMessageButton = view.findViewById(R.id.sendMessageButton);
            lineView = view.findViewById(R.id.view_line);
            cameraButton = view.findViewById(R.id.ivCamera);
            fileButton = view.findViewById(R.id.ivFile);
            imageUploadButton = view.findViewById(R.id.ivImageUpload);
            cancelImageButton = view.findViewById(R.id.ivCancel);
            bottomLayout = view.findViewById(R.id.bottomLayout);
            imageCardView = view.findViewById(R.id.cvImage);
            replyLabelText = view.findViewById(R.id.tvReplyComment);
            cancelReplyText = view.findViewById(R.id.tvCancelReply);
            replyLayout = view.findViewById(R.id.llReplyComment);
            progressBar = view.findViewById(R.id.progress_bar);
            EventBus.getDefault().register(this);

            // ADJUST_RESIZE makes the window shrink when the keyboard opens, which the listener
            // below measures; onDestroy puts back ADJUST_NOTHING.
            if (getActivity() != null)
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            setupCollapsingToolbar();
            setupBottomSheet();
            // Has its own handler, so a failure while attaching the keyboard listener is reported
            // separately from the view lookups above.
            try {
                View rootView = getActivity().getWindow().getDecorView().getRootView();
                keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        try {
                            Rect r = new Rect();
                            // Keyboard height is the full root height minus the bottom of the
                            // visible frame. Example: a root of 2000 px with a visible bottom at
                            // 1200 px gives a keypad of 800 px.
                            rootView.getWindowVisibleDisplayFrame(r);
                            int screenHeight = rootView.getRootView().getHeight();
                            int keypadHeight = screenHeight - r.bottom;
                            View bottomSheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                            View viewBottom = bottomSheetDialog.findViewById(R.id.viewBottom);
                            if (bottomSheetView != null && viewBottom != null && bottomSheetDialog.isShowing() && isBottomSheetVisible) {
                                // Anything over 15% of the screen counts as an open keyboard; with
                                // a 2000 px screen the limit is 300 px, so 800 px qualifies.
                                if (keypadHeight > screenHeight * 0.15) {
                                    // Lifts the sheet above the keyboard by padding its bottom
                                    // with the keypad height minus viewBottom's height, e.g. 800 -
                                    // 100 = 700 px, and shows viewBottom.
                                    bottomSheetView.setPadding(bottomSheetView.getPaddingLeft(), bottomSheetView.getPaddingTop(), bottomSheetView.getPaddingRight(), keypadHeight - viewBottom.getHeight());
                                    viewBottom.setVisibility(View.VISIBLE);
                                } else {
                                    // With the keyboard closed the padding goes back to 0 and
                                    // viewBottom is removed from layout.
                                    bottomSheetView.setPadding(bottomSheetView.getPaddingLeft(), bottomSheetView.getPaddingTop(), bottomSheetView.getPaddingRight(), 0);
                                    viewBottom.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex);
                        }
                    }
                };
                rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Maps each row model class to its binder; any model put into items needs a matching
     * registration here. Binders given this call back into the listener methods of this fragment.
     */
    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        try {
            adapter.register(TitleLoadMode.class, new TitleLoadModeBinder(null));
            // FeedItem rows are the placeholders that SendClickListener appends while a comment is
            // being sent.
            adapter.register(FeedItem.class, new ShimmerCommentAdapter());
            adapter.register(StatusNewsFeed.class, new ItemCountStatusNewFeedBinder(getContext(), null));
            adapter.register(StatusComment.class, new StatusCommentAdapter());
            // Comment rows; showComments, editComment and onCommentUpdated put CommentsData
            // objects into items.
            adapter.register(CommentsData.class, new ItemCommentParentV2Binder(getContext(), this, true));
            // ViewMore rows, inserted by showComments above older comments, lead to onSeeMore,
            // which removes them.
            adapter.register(ViewMore.class, new ItemViewMoreBinder(getContext(), this));
            // ViewMoreButton rows lead to onViewMore, which removes the first one before loading
            // the next page.
            adapter.register(ViewMoreButton.class, new ViewMoreAdapter(this));
            adapter.register(Divider.class, new DividerAdapter());
            // The post-row binders below cover the row types that bindHeader or its media chain
            // adds.
            adapter.register(NewsFeedPostExercise.class, new NewsFeedPostExerciseBinder(getContext(), this, true));
            adapter.register(NewsFeedLinkVideo.class, new NewsFeedLinkVideoBinder(getContext(), this, true));
            adapter.register(NewsFeedSection.class, new NewsFeedSectionBinder());
            adapter.register(ItemNewsFeedText.class, new ItemNewsFeedTextBinder(getContext(), this, true));
            adapter.register(NewsFeedOneMedia.class, new NewsFeedOneMediaBinder(getContext(), this, true));
            adapter.register(NewsFeedTowMedia.class, new NewsFeedTwoMediaBinder(getContext(), this, true));
            adapter.register(NewsFeedThreeMedia.class, new NewsFeedThreeMediaBinder(getContext(), this, true));
            adapter.register(NewsFeedFourMedia.class, new NewsFeedFourMediaBinder(getContext(), this, true));
            adapter.register(NewsFeedMultipleMedia.class, new NewsFeedMultipleMediaBinder(getContext(), this, true));
            adapter.register(ItemDividerNewsFeed.class, new NewsFeedDividerAdapter());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Uses views found in initViews. The see-more key is read from the cache before the delayed
     * focus, so focusComposer gets the value as it was at setup time.
     */
    @Override
    protected void setupListeners() {
        try {
            if (getArguments() != null) {
                String key = MISACache.getInstance().getStringValue("KEY_SEE_MORE", "");
                newsFeedDetail = getArguments().getParcelable("NEWS_FEED_DETAIL");
                if (newsFeedDetail != null) {
                    newFeedRespone = newsFeedDetail.getNewFeed();
                    // tenantId is replaced only by a non-null group tenant; it is later passed to
                    // the picker, addComment, uploadToDrive and loadCommentsAfterUpload.
                    if (newsFeedDetail.getNewFeed().getByGroup().getTenantId() != null)
                        tenantId = newsFeedDetail.getNewFeed().getByGroup().getTenantId();
                }
                if (newsFeedDetail != null && newsFeedDetail.isShowKeyboard()) {
                    // Runs 500 ms later on this thread's looper, after the first layout pass has
                    // had time to run.
                    new Handler().postDelayed(() -> {
                        focusComposer(key);
                    }, 500);
                }
            }
            // The composer shows only when the cached option exists and its flag is true; a
            // missing option or a null flag hides it.
            if (isParentCommentAllowed()) {
                bottomLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
            // bindHeader must follow the argument parsing above, because it reads newsFeedDetail
            // and newFeedRespone.
            bindHeader();
            setListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private boolean isParentCommentAllowed() {
        DBOptionRes dbOptionRes = MISACache.getInstance().getCacheCacheDBOption();
        // The null checks come before the Boolean is unboxed, so a missing flag gives false
        // instead of throwing.
        return dbOptionRes != null && dbOptionRes.getAllowParentCommentPost() != null && dbOptionRes.getAllowParentCommentPost();
    }

    /**
     * Supplies the members used by the role check in showSeeMoreMenu, the comment actions dialog
     * and the "KeyInfo" reply extra; if it is never called, all of these get null.
     */
    public void setGroupDetail(GroupDataDetail groupDataDetail) {
        this.groupDataDetail = groupDataDetail;
    }

    /**
     * Appends post rows to items without clearing it, so each call adds another copy of the post.
     * Group type 0 puts the author in the header and type 1 puts the group; any other type leaves
     * the header text empty but still sets the time and adds the post row.
     */
    public void bindHeader() {
        try {
            if (newsFeedDetail != null && newsFeedDetail.getNewFeed() != null && newFeedRespone != null) {
                if (newFeedRespone.getByGroup().getGroupType() == 0) {
                    if (newFeedRespone.getByUser() != null) {
                        ViewUtils.setCircleImage(avatarImage, newFeedRespone.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
                        if (!MISACommon.isNullOrEmpty(newFeedRespone.getByUser().getName())) {
                            // When the author and group share a name, only that name is shown,
                            // without the group icon.
                            if (newFeedRespone.getByUser().getName().equals(newFeedRespone.getByGroup().getName())) {
                                labelText.setText(newFeedRespone.getByUser().getName());
                            } else {
                                if (!MISACommon.isNullOrEmpty(newFeedRespone.getByGroup().getName())) {
                                    // Builds "User @ Group" and puts an icon drawable, sized to
                                    // one text line, over the first '@'. For "User @ Group",
                                    // indexOf("@") is 5, so the span covers index 5 up to 6.
                                    String username = newFeedRespone.getByUser().getName() + " @ " + newFeedRespone.getByGroup().getName();
                                    SpannableString spannableString = new SpannableString(username);
                                    Drawable drawable = getResources().getDrawable(R.drawable.ic_show_group);
                                    int size = labelText.getLineHeight();
                                    drawable.setBounds(0, 0, size, size);
                                    spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), spannableString.toString().indexOf("@"), spannableString.toString().indexOf("@") + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    labelText.setText(spannableString);
                                } else {
                                    labelText.setText(newFeedRespone.getByUser().getName());
                                }
                            }
                            // In this branch the collapsed toolbar shows the author's name even
                            // when the label shows the group.
                            toolbarTitle.setText(newFeedRespone.getByUser().getName());
                        } else {
                            // With no author name, the group name is used for both texts, but only
                            // if it is not empty.
                            if (!MISACommon.isNullOrEmpty(newFeedRespone.getByGroup().getName())) {
                                labelText.setText(newFeedRespone.getByGroup().getName());
                                toolbarTitle.setText(newFeedRespone.getByGroup().getName());
                            }
                        }
                    }
                } else if (newFeedRespone.getByGroup().getGroupType() == 1) {
                    if (!MISACommon.isNullOrEmpty(newFeedRespone.getByGroup().getAvatarNamePage())) {
                        // A page avatar name goes through the URL conversion; without one, the
                        // group placeholder drawable is used.
                        ViewUtils.setCircleImage(avatarImage, MISACommon.getUrlImageConvert(newFeedRespone.getByGroup().getAvatarNamePage()), R.drawable.ic_bg_group_2);
                    } else {
                        avatarImage.setImageResource(R.drawable.ic_bg_group_2);
                    }
                    labelText.setText(newFeedRespone.getByGroup().getName());
                    toolbarTitle.setText(newFeedRespone.getByGroup().getName());
                }

                // The created date is parsed with the millisecond ISO pattern and shown as
                // relative time.
                timeText.setText(RelativeTimeFormatter.format(getContext(), MISACommon.convertStringToDate(newFeedRespone.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS")));
                // Counts as media only if at least one item has a non-empty link; a null or empty
                // media list leaves this false.
                boolean hasMedia = false;
                if (newFeedRespone.getMediaByRolePermission() != null) {
                    for (MediaData media : newFeedRespone.getMediaByRolePermission()) {
                        if (!MISACommon.isNullOrEmpty(media.getLink())) {
                            hasMedia = true;
                            break;
                        }
                    }
                }
                if (hasMedia) {
                    // The media chain adds the row type that fits the media, working on the shared
                    // items list through MediaInfor.
                    MediaViews mediaViews = buildMediaChain();
                    mediaViews.process(new MediaInfor(items, newFeedRespone));
                } else if (!MISACommon.isNullOrEmpty(newFeedRespone.getContentLink())) {
                    items.add(new NewsFeedLinkVideo(newFeedRespone));
                } else if (newFeedRespone.getType().equals("BTVN")) {
                    items.add(new NewsFeedPostExercise(newFeedRespone));
                } else {
                    items.add(new ItemNewsFeedText(newFeedRespone, ""));
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected NewFeedPostPresenter createPresenter() {
        return new NewFeedPostPresenter(this);
    }

    /**
     * Without network only a toast is shown and no request is made. loadStatus 0 means neither
     * branch in loadComments moves the cursor.
     */
    @Override
    protected void loadData() {
        try {
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    loadStatus = 0;
                    loadComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    public void setListeners() {
        try {
            backButton.setOnClickListener(new BackClickListener());
            moreButton.setOnClickListener(new MoreClickListener());
            sendMessageButton.setOnClickListener(new SendClickListener());
            cameraButton.setOnClickListener(this::openLibraryChooser);
            bottomLayout.setOnClickListener(null);
            cancelImageButton.setOnClickListener(this::removeSelectedImage);
            // Every app bar offset change goes to onAppBarScrolled, which fades the header views.
            appBarLayout.addOnOffsetChangedListener(this::onAppBarScrolled);
            // Sends an implicit ACTION_MAIN launcher intent, which the system resolves to launcher
            // activities; if none match, the exception is caught below.
            fileButton.setOnClickListener(this::launchMainActivity);
            cancelReplyText.setOnClickListener(this::cancelReply);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The picked files come back through this fragment's ListVideoUpload and ListImageUpload
     * subscribers.
     */
    private void openLibraryChooser(View view) {
        try {
            DialogChooseLibraryImageVideo dlg = new DialogChooseLibraryImageVideo(true);
            dlg.setTenantId(tenantId);
            dlg.showDialog(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the preview and drops the attachment list. Only a picked video file is deleted; an
     * image file stays on disk. selectedFilePath and selectedBitmap keep their values.
     */
    private void removeSelectedImage(View view) {
        try {
            cancelImageButton.setVisibility(View.GONE);
            imageCardView.setVisibility(View.GONE);
            selectedPaths.clear();
            if (isVideoUpload) {
                File fdelete = new File(selectedFilePath);
                if (fdelete.exists()) {
                    // Deletes through the canonical path first, then falls back to removing a file
                    // with the same name from app-private storage if it still exists.
                    File canonicalFile = fdelete.getCanonicalFile();
                    canonicalFile.delete();
                    if (fdelete.exists()) {
                        if (getActivity() != null) {
                            getActivity().getApplicationContext().deleteFile(fdelete.getName());
                        }
                    }
                }
            }
            isVideoUpload = false;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * percentage is the fraction of the app bar still shown: with a height of 400 and an offset of
     * -100 it is (400 - 100) / 400 = 0.75. Only 1.0, fully expanded, hides the divider line.
     */
    private void onAppBarScrolled(AppBarLayout appBarLayout, int verticalOffset) {
        try {
            float aFloat = appBarLayout.getMeasuredHeight();
            float percentage = ((aFloat - Math.abs(verticalOffset)) / aFloat);
            int mScrollRange = appBarLayout.getTotalScrollRange() / 2;
            int mScrollRangeToolbar = appBarLayout.getTotalScrollRange() * 2;

            float alphaFactorToolbar = -appBarLayout.getY() / mScrollRangeToolbar;
            // Header views fade over half the scroll range. With a range of 300, mScrollRange is
            // 150, and at y = -75 alphaFactor is 0.5, so the avatar and texts get alpha 0.5.
            float alphaFactor = -appBarLayout.getY() / mScrollRange;
            if (alphaFactorToolbar >= 0.5) {
                toolbarTitle.setAlpha(Math.abs(mScrollRange));
            } else {
                // The toolbar title fades in over twice the scroll range. With the numbers above,
                // 75 / 600 gives it alpha 0.125.
                toolbarTitle.setAlpha(Math.abs(alphaFactorToolbar));
            }

            avatarImage.setAlpha(1 - Math.abs(alphaFactor));
            labelText.setAlpha(1 - Math.abs(alphaFactor));
            timeText.setAlpha(1 - Math.abs(alphaFactor));
            notifyImage.setAlpha(1 - Math.abs(alphaFactor));

            if (percentage == 1.0) {
                lineView.setVisibility(View.GONE);
            } else {
                lineView.setVisibility(View.VISIBLE);
            }
            Log.d("SCROLL_NEWS_FEED", "f: " + percentage + "\n"
                    + "range: " + mScrollRange + "\n"
                    + "factor: " + alphaFactor);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void launchMainActivity(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Resets the composer to new-comment mode by hiding the reply bar, clearing the text and
     * leaving edit mode.
     */
    private void cancelReply(View view) {
        MISACommon.disableView(view);
        isEditing = false;
        editingComment = null;
        replyLayout.setVisibility(View.GONE);
        messageEditText.setText("");
        // Puts the attachment buttons back in new-comment mode, the same as after a send.
        cameraButton.setVisibility(View.VISIBLE);
        fileButton.setVisibility(View.GONE);
    }

    public void setupCollapsingToolbar() {
        collapsingToolbar.setCollapsedTitleGravity(Gravity.CENTER);
    }

    @Subscribe
    public void onEvent(OnDeleteCommentSuccess onDeleteCommentSuccess) {
        try {
            if (onDeleteCommentSuccess != null) {
                if (items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof CommentsData) {
                            CommentsData data = (CommentsData) items.get(i);
                            if (data.getCommentId().equals(onDeleteCommentSuccess.getCommentId())) {
                                items.remove(i);
                                adapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(ListVideoUpload listVideoUpload) {
        try {
            if (listVideoUpload.isComment()) {
                isVideoUpload = listVideoUpload.isVideo();
                if (listVideoUpload.getListPathSelected().size() > 0) {
                    selectedPaths.clear();
                    selectedPaths.addAll(listVideoUpload.getListPathSelected());
                    selectedFilePath = listVideoUpload.getListPathSelected().get(0);
                    imageCardView.setVisibility(View.VISIBLE);
                    cancelImageButton.setVisibility(View.VISIBLE);
                }
                // Kind 1 is ThumbnailUtils.MINI_KIND. The result can be null when no frame can be
                // read, and then the preview is cleared.
                Bitmap bmp = ThumbnailUtils.createVideoThumbnail(selectedFilePath, 1);
                imageUploadButton.setImageBitmap(bmp);
                selectedBitmap = bmp;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Clearing newsFeedDetail stops later callbacks, such as editComment and onLikePost, from
     * posting it.
     */
    @Override
    public void onDestroy() {
        // Unregistering first stops EventBus events from reaching a fragment whose views are going
        // away.
        EventBus.getDefault().unregister(this);
        newsFeedDetail = null;
        // The window observer keeps the listener until this removal, which needs the same instance
        // that was added in initViews.
        if (getActivity() != null && keyboardLayoutListener != null)
            getActivity().getWindow().getDecorView().getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardLayoutListener);
        if (getActivity() != null)
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        super.onDestroy();
    }

    private void dismissBottomSheet(View view) {
        try {
            bottomSheetDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A "see more" entry drops focus, hides the keyboard and consumes the cached key, so the next
     * opening focuses normally. Any other key focuses the field and opens the keyboard.
     */
    private void focusComposer(String key) {
        if (key.equals(CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue())) {
            messageEditText.clearFocus();
            messageEditText.setFocusable(true);
            messageEditText.setFocusableInTouchMode(true);
            MISACommon.hideKeyBoard(messageEditText, getContext());
            MISACache.getInstance().clearValue("KEY_SEE_MORE");
        } else {
            messageEditText.requestFocus();
            MISACommon.showKeyBoard(messageEditText, getContext());
        }
    }


    /**
     * sendComment reads the text, attachments and edit state, so it must run before the lines
     * after it reset them. The attachment list is left for the presenter callbacks to clear.
     */
    class SendClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            try {
                EventBus.getDefault().post(new EventAnalytic(Feature.POST_DETAIL, Action.SEND_COMMENT, null));
                // A parent login with no cached children is refused before anything is sent or
                // added to the list.
                if (MISACommon.isLoginParent()) {
                    if (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0) {
                        MISACommon.showToastError(getActivity(), getString(R.string.error_connect_children));
                        return;
                    }
                }
                // Blank text with no attachment does nothing; text alone or an attachment alone is
                // enough.
                if (MISACommon.isNullOrEmpty(messageEditText.getText().toString()) && selectedPaths.size() <= 0)
                    return;

                // Only a new comment gets a FeedItem placeholder row. Edits replace their row
                // later through onCommentUpdated.
                if (!isEditing && items != null) {
                    items.add(new FeedItem());
                    if (recyclerView != null) {
                        scrollToPosition(items.size() - 1);
                    }
                    adapter.notifyItemInserted(items.size() - 1);
                }

                sendComment();
                isEditing = false;
                editingComment = null;
                messageEditText.setText("");
                replyLayout.setVisibility(View.GONE);
                cameraButton.setVisibility(View.VISIBLE);
                fileButton.setVisibility(View.GONE);
                imageCardView.setVisibility(View.GONE);
                cancelImageButton.setVisibility(View.GONE);

            } catch (Exception e) {
                MISACommon.handleException(e, " SendMessage onClick");
            }
        }
    }

    /**
     * Builds the page request from the post id, pageSize, loadStatus and a cursor. Top uses the
     * first id of the last page and Button the last id. Example: after a page with ids a to j,
     * onViewMore sends j. An empty last page makes get throw, so no request is sent.
     */
    private void loadComments() {
        try {
            GetCommentByPostIDPagingParam param = new GetCommentByPostIDPagingParam();
            param.setLoadStatus(loadStatus);
            param.setPostID(newsFeedDetail.getNewFeed().getId());
            param.setTake(pageSize);
            if (loadStatus == CommonEnum.TypeLoadMoreComment.Top.getValue()) {
                // The ids compared here come from CommonEnum. onSeeMore sets loadStatus 1 and
                // onViewMore sets 2, so these must match the enum values.
                commentId = commentList.get(0).getId();
            } else if (loadStatus == CommonEnum.TypeLoadMoreComment.Button.getValue()) {
                commentId = commentList.get(commentList.size() - 1).getId();
            }
            param.setCommentID(commentId);
            presenter.loadCommentsByPost(param);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Marks the post saved, so the actions sheet offers unsave, then shows the popup anchored to
     * the saved see-more layout and dismisses it after 2500 ms.
     */
    @Override
    public void showEmptyState() {
        try {
            newFeedRespone.setSaved(true);
            if (getActivity() != null) {
                SeeMorePopup pd = new SeeMorePopup(getActivity(), seeMoreLayout);
                pd.show();
                new Handler().postDelayed(() -> {
                    pd.dismiss();
                }, 2500);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Append mode adds the page at the end of items. Otherwise the page goes right after the last
     * non-comment row. If its first comment is not flagged as the first one, a ViewMore row goes
     * before it. Example: [post, c1, c2] plus page [c0] becomes [post, ViewMore, c0, c1, c2].
     */
    @Override
    public void showComments(List<CommentsData> comments) {
        try {
            // The page is kept for the next cursor even when it is empty.
            commentList = comments;
            if (isLoadingMore) {
                items.addAll(comments);
                adapter.notifyDataSetChanged();
                isLoadingMore = false;

            } else {
                if (comments != null && comments.size() > 0) {
                    // Scans from the end past comment rows. If items holds no non-comment row,
                    // nothing is inserted.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i) instanceof CommentsData) {
                            continue;
                        } else {
                            boolean shouldReverse = false;
                            if (!comments.get(0).isFirstComment()) {
                                items.add(i + 1, new ViewMore());
                                shouldReverse = true;
                            }
                            if (shouldReverse) {
                                // The ViewMore row now sits at i + 1, so the page starts one slot
                                // later.
                                items.addAll(i + 2, comments);
                            } else {
                                items.addAll(i + 1, comments);
                            }
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }

            // Runs for every response, including empty ones, after a possible branch-local notify.
            loadedCount += pageSize;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showProgress() {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Routes the presenter's loading flag to the two progress methods.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) showProgress(); else hideProgress();
    }

    @Override
    public void hideProgress() {
        try {
            if (progressBar != null) {
                // INVISIBLE keeps the bar's space in the layout, so rows do not shift when it
                // hides.
                progressBar.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showError(String message) {
        try {
            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(getActivity(), message);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        try {
            if (!MISACommon.isNullOrEmpty(message)) {
                MISACommon.showToastError(getActivity(), message);
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Clears the pending attachments and removes the first placeholder row. Only status 422 shows
     * the comment-specific toast; uploadFile passes 0 and shows the generic error itself.
     */
    @Override
    public void onCommentError(int statusCode) {
        selectedPaths.clear();
        if (statusCode == 422) {
            MISACommon.showToastError(getActivity(), getString(R.string.error_comment));
        }
        int loadingItemIndex = findLoadingItemIndex();
        if (loadingItemIndex >= 0) {
            items.remove(loadingItemIndex);
            adapter.notifyItemRemoved(loadingItemIndex);
        }
    }

    @Override
    public void onCommentUpdated(PostCommentMediaParam param, CommentsData commentsData) {
        try {
            if (commentsData != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CommentsData) {
                        CommentsData data = (CommentsData) items.get(i);
                        if (data.getCommentId().equals(commentsData.getId())) {
                            items.remove(i);
                            items.add(i, commentsData);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onOpenDetail(NewFeedRespone newFeedRespone, boolean isLike) {

    }

    /**
     * Order: keep the drive result for editComment, set its URL on the param, push the local file,
     * then attach a JPEG of the thumbnail, if any, at quality 100. The comment is added and the
     * notification shown once the upload succeeds. Exceptions here are only printed.
     */
    @Override
    public void onFileUploaded(DataUploadDrive dataUploadDrive, PostCommentMediaParam param) {
        try {
            uploadedVideo = dataUploadDrive;
            param.setVideoURL(dataUploadDrive.getFileUrl());
            // The file comes from selectedFilePath as it stands when this callback runs, not from
            // the param.
            uploadFile(dataUploadDrive.getFileID(), new File(selectedFilePath), param);
            if (selectedBitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                selectedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                param.setFileBytes(stream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a local comment row from the sent param, the cached user ids and the given id. It
     * replaces the last row, which it expects to be the FeedItem placeholder that
     * SendClickListener appended. It then raises the post's comment count and posts the detail
     * sticky with the COMMENT update type.
     */
    @Override
    public void editComment(PostCommentMediaParam param, String commentId) {
        try {
            if (param != null) {
                CommentsData data = new CommentsData();
                NewFeedByUser byUser = new NewFeedByUser();
                byUser.setName(param.getUserName());
                // The avatar URL comes from the cached ParentID in the normal size; the author id
                // comes from KEY_SISAPID.
                byUser.setLinkAvatar(MISACommon.getURLAvatar(MISACache.getInstance().getStringValue("ParentID"), CommonEnum.ImageAvatarType.AvatarNormal.getValue()));
                byUser.setMisaId(MISACache.getInstance().getStringValue("KEY_SISAPID"));
                data.setContent(param.getContent());
                data.setCreatedDate(MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                data.setByUser(byUser);
                data.setCommentId(commentId);
                data.setId(commentId);
                data.setPostId(param.getPostID());
                if (uploadedVideo != null) {
                    data.setVideoURL(uploadedVideo.getFileUrl());
                }
                // Only the first attached path becomes a media entry on the local row.
                if (param.getFiles() != null && param.getFiles().size() > 0) {
                    if (!MISACommon.isNullOrEmpty(param.getFiles().get(0))) {
                        RealmList<CommentMedia> listMedia = new RealmList<>();
                        CommentMedia commentMedia = new CommentMedia();
                        commentMedia.setLink(param.getFiles().get(0));
                        listMedia.add(commentMedia);
                        data.setMedias(listMedia);
                    }

                }
                if (items != null && items.size() > 0) {
                    items.remove(items.size() - 1);
                    items.add(data);
                    scrollToPosition(items.size() - 1);
                    // One row was removed and one added, so the count is the same and a change
                    // notification for the last position is enough.
                    adapter.notifyItemChanged(items.size() - 1);
                    if (newFeedRespone != null) {
                        int count = newFeedRespone.getCommentCount();
                        newFeedRespone.setCommentCount(count + 1);
                        // Position 0 is taken to be the post row, which shows the updated comment
                        // count.
                        adapter.notifyItemChanged(0);
                        newFeedRespone.setComments(data);
                        if (getActivity() != null) {
                            if (newsFeedDetail != null) {
                                newsFeedDetail.setUpdateType(CommonEnum.UpdateUI.COMMENT.getValue());
                                EventBus.getDefault().postSticky(newsFeedDetail);
                            }
                        }
                    }
                }
            }
            // The attachments and the drive result are cleared even when param is null, so the
            // next comment starts without them.
            selectedPaths.clear();
            uploadedVideo = null;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void refreshFeed() {

    }

    @Override
    public void onOpenLink(String url) {
        // The analytics event is posted before the URL is opened.
        EventBus.getDefault().post(new EventAnalytic(Feature.POST_DETAIL, Action.OPEN_LINK, null));
        MISACommonV2.INSTANCE.openUrl(url, getActivity());
    }

    /**
     * Enters edit mode: the HTML content becomes plain text, each double newline that legacy
     * paragraph rendering inserts is removed, and the cursor goes to the end. The attachment
     * buttons are hidden while editing.
     */
    private void startEditComment(CommentsData comment) {
        isEditing = true;
        editingComment = comment;
        MISACommon.showKeyBoard(messageEditText, getContext());
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        builder.append(HtmlCompat.fromHtml(comment.getContent(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n\n", ""));
        messageEditText.setText(builder);
        messageEditText.setSelection(builder.length());
        cameraButton.setVisibility(View.GONE);
        fileButton.setVisibility(View.GONE);
        replyLayout.setVisibility(View.VISIBLE);
        replyLabelText.setText(getString(R.string.editing_the_article));
    }

    /**
     * Builds a notification that reopens the post detail with the keyboard flag. The truncated
     * time serves as a channel id, one new channel per call on Android O and later, while the
     * shown id is a random 0 to 999, so two uploads can share an id and the later replaces the
     * earlier.
     */
    private void showUploadNotification() {
        int notifyID = (int) (System.currentTimeMillis());
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getContext(), TimeLineDetailActivity.class);
        intent.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(newFeedRespone));
        intent.putExtra("IsShowKeyboard", true);
        // Request code 0 with FLAG_UPDATE_CURRENT means each new notification updates the extras
        // of any earlier pending intent from this code.
        PendingIntent pi = PendingIntent.getActivity(getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (getContext() != null) {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), "" + notifyID)
                    .setSmallIcon(R.drawable.ic_logo_white_1).setColor(getContext().getResources().getColor(R.color.colorPrimary))
                    .setPriority(2)
                    .setVisibility(1)
                    .setContentTitle(getString(R.string.sisap))
                    .setContentText("Upload video tha\u0300nh c\u00f4ng")
                    .setAutoCancel(true)
                    .setSound(uri)
                    .setContentIntent(pi)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText("Upload video tha\u0300nh c\u00f4ng"));

            NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel(getContext(), notificationManager, String.valueOf(notifyID));
                builder.setChannelId(String.valueOf(notifyID));
            }
            int mNotificationId = new Random().nextInt(1000);
            notificationManager.notify(mNotificationId, builder.build());
        }
    }

    /**
     * Creates a high-importance channel named after the app. On older platforms the version check
     * skips it, and failures go to the common handler.
     */
    private static void createNotificationChannel(Context context, NotificationManager notificationManager, String id) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(id, context.getString(R.string.app_name), importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onViewMore() {
        try {
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    // The flag is set only when online. It routes the next showComments call
                    // to the append branch, which resets it.
                    isLoadingMore = true;
                    // Removes only the first ViewMoreButton row before the next page is requested.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof ViewMoreButton) {
                            items.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // Status 2 makes loadComments use the last comment of the previous page as
                    // cursor.
                    loadStatus = 2;
                    loadComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onSeeMore() {
        try {
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    for (int i = 0; i < items.size(); i++) {
                        // Removes only the first ViewMore row; showComments adds a new one if the
                        // loaded page is still not the first.
                        if (items.get(i) instanceof ViewMore) {
                            items.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // onSeeMore leaves isLoadingMore alone, so its response goes through the
                    // insert-after-last-non-comment branch of showComments.
                    loadStatus = 1;
                    loadComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showCommentActions(CommentsData comment) {
        // The dialog's edit callback puts the composer into edit mode for the chosen comment.
        new CommentActionsDialog(getContext(), comment, groupDataDetail, data -> {
            startEditComment(data);
        }).show();
    }

    @Override
    public void onLikePost(NewFeedRespone newFeedRespone) {
        try {
            if (getActivity() != null) {
                // Other screens are told about the like through a sticky event only while the
                // fragment is attached and not destroyed; the presenter call below runs either
                // way.
                if (newsFeedDetail != null) {
                    newsFeedDetail.setUpdateType(CommonEnum.UpdateUI.LIKE.getValue());
                    EventBus.getDefault().postSticky(newsFeedDetail);
                }
            }
            if (presenter != null)
                presenter.likePost(newFeedRespone);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void openReplyComment(CommentsData commentsData, int commentNum, boolean isCheckReply) {
        Intent reply = new Intent(getContext(), ReplyCommentActivity.class);
        reply.putExtra("NewFeedRespone", GsonHelper.getGson().toJson(newFeedRespone));
        reply.putExtra("IsShowKeyboard", true);
        reply.putExtra("KeyInfo", groupDataDetail);
        reply.putExtra("CommentData", GsonHelper.getGson().toJson(commentsData));
        reply.putExtra("isCheckReply", isCheckReply);
        startActivity(reply);
    }

    @Override
    public void onVoteOptionClick(VoteOptionContentPost voteOptionContentPost, NewFeedRespone newsFeedItem) {
        try {
            presenter.onVoteClicked(getActivity(), voteOptionContentPost, newsFeedItem);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Only ItemNewsFeedText rows are matched; when no row matches, -1 leaves the list untouched.
     */
    @Override
    public void onLikeUpdated(VoteOptionContentPost voteOptionContentPost, NewFeedRespone newsFeedItem) {
        try {
            int index = findPostPosition(newsFeedItem);
            if (index >= 0) {
                adapter.notifyItemChanged(index);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void onCommentClick() {
        try {
            messageEditText.requestFocus();
            MISACommon.showKeyBoard(getActivity(), messageEditText);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onMoreClick(NewsFeedDetail newsFeedDetail) {
        try {
            showSeeMoreMenu(newsFeedDetail);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * For group type 0, looks for the current user among the group members. It matches
     * case-insensitively on the cached KEY_SISAPID or, when set, KEY_MISAID. A role of 0 or 1
     * marks a manager, and the cached KEY_MANAGER_PAGE flag is then set true; this method never
     * sets it false.
     */
    private void showSeeMoreMenu(NewsFeedDetail newsFeed) {
        if (newsFeed.getNewFeed().getByGroup().getGroupType() == 0) {
            int typeManager = -1;
            if (groupDataDetail != null && groupDataDetail.getMembers() != null && groupDataDetail.getMembers().size() > 0) {
                for (MemberParam param : groupDataDetail.getMembers()) {
                    if (!MISACommon.isNullOrEmpty(param.getMisaId())) {
                        if (param.getMisaId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_SISAPID").toLowerCase()) ||
                                (!MISACommon.isNullOrEmpty(MISACache.getInstance().getStringValue("KEY_MISAID")) && param.getMisaId().toLowerCase().equals(MISACache.getInstance().getStringValue("KEY_MISAID").toLowerCase()))) {
                            if (param.getRoleType() != null)
                                if (param.getRoleType() == 0 || param.getRoleType() == 1) {
                                    typeManager = CommonEnum.TypeManager.Manager.getValue();
                                    break;
                                }
                        }
                    }
                }
            }
            // Compares the enum value stored above with 0 and 1, so the flag depends on the
            // Manager enum value.
            if (typeManager == 0 || typeManager == 1) {
                MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true);
            }

        } else if (newsFeed.getNewFeed().getByGroup().getGroupType() == 1) {

        }

        SeeMoreFragment seeMoreFragment = new SeeMoreFragment(new SeeMoreFragment.SeeMoreCallback() {
            @Override
            public void savePost(NewsFeedDetail newsFeed, LinearLayout seeMoreView) {
                // Keeps the sheet's layout so showEmptyState can anchor its popup once the save
                // succeeds.
                seeMoreLayout = seeMoreView;

                InsertSavedPostParam param = new InsertSavedPostParam();
                param.setPostID(newsFeed.getNewFeed().getId());
                presenter.savePost(param);
            }

            @Override
            public void unsavePost(NewsFeedDetail newsFeed) {
                RemovePostSavedParam removePostSavedParam = new RemovePostSavedParam();
                removePostSavedParam.setPostID(newsFeed.getNewFeed().getId());
                // On success, onUnsaveSuccess clears the saved flag.
                presenter.removePostSaved(removePostSavedParam);
            }

            @Override
            public void unpinPost(NewsFeedDetail newsFeed) {

            }

            @Override
            public void pinPost(NewsFeedDetail newsFeed) {

            }
        });
        seeMoreFragment.setNewsFeed(newsFeed);
        // The child fragment manager ties the sheet to this fragment's lifetime.
        seeMoreFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void onOpenMediaTag(String postId) {
        Intent intent = new Intent(getActivity(), ListAttachmentActivity.class);
        intent.putExtra("PostID", postId);
        startActivity(intent);
    }

    @Override
    public void openVoteDialog(Activity activity, VoteOptionContentPost voteOptionItem, NewFeedRespone newsFeedItem, Student child, List<VoteUpsert> listVoteContent) {
        try {
            ReasonDialog voteDialog = new ReasonDialog();
            voteDialog.setListener(choiceOptions -> {
                showVoteOptions(activity, voteOptionItem, newsFeedItem, child, listVoteContent, choiceOptions);
            });
            if (getActivity() != null) {
                // Shown on the activity's fragment manager, so the dialog is not tied to this
                // fragment.
                voteDialog.showDialog(getActivity().getSupportFragmentManager());
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void showVoteOptions(Activity activity, VoteOptionContentPost voteOption, NewFeedRespone newsFeedItem, Student child, List<VoteUpsert> listVoteContent, String optionString) {
        presenter.voteForStudent(activity, voteOption, newsFeedItem, child, optionString, listVoteContent);
    }


    /**
     * Reuses the shared sheet and replaces its content with the child list each time. The local
     * adapter and items shadow the fragment's fields, so the post list stays as it is. Children
     * are added only on Android N and later, because forEach needs it; on older versions the sheet
     * opens empty.
     */
    @Override
    public void showVoteDialog(VoteOptionContentPost voteOptionItem, NewFeedRespone newsFeedItem, List<Student> listChildAppById, List<VoteUpsert> listVoteContent) {
        try {
            // The keyboard listener then leaves this sheet's padding alone.
            isBottomSheetVisible = false;
            bottomSheetDialog.setContentView(R.layout.fragment_select_child_to_vote);
            View view = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (view != null)
                view.setBackground(null);
            RecyclerView rvChild = bottomSheetDialog.findViewById(R.id.rvChild);
            if (rvChild != null) {
                rvChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            MultiTypeAdapter adapter = new MultiTypeAdapter();
            List<Object> items = new ArrayList<>();
            ImageView ivClose = bottomSheetDialog.findViewById(R.id.ivClose);
            if (ivClose != null) {
                ivClose.setOnClickListener(view1 -> dismissBottomSheet(view1));
            }
            adapter.register(SelectChildToVote.class, new SelectChildToVoteBinder(getContext(), child -> {
                onChildSelected(voteOptionItem, newsFeedItem, listVoteContent, child);
            }));
            // The list is filled after it is set on the adapter, and the notify call below shows
            // the filled rows.
            adapter.setItems(items);
            rvChild.setAdapter(adapter);
            items.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                listChildAppById.forEach(child -> addChildToList(items, child));
            }
            adapter.notifyDataSetChanged();
            bottomSheetDialog.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private static void addChildToList(List<Object> items, Student child) {
        items.add(new SelectChildToVote(child));
    }

    /**
     * Dismisses the sheet, then votes. For options added by parents, a child not yet voted is
     * first asked for a reason through openVoteDialog; other cases vote at once. Below Android N
     * nothing happens and the sheet stays open.
     */
    private void onChildSelected(VoteOptionContentPost voteOption, NewFeedRespone newsFeedItem, List<VoteUpsert> listVoteContent, SelectChildToVote selectChildToVote) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                bottomSheetDialog.dismiss();
                if (voteOption.getVoteItem().getIsAddedByParent()) {
                    if (selectChildToVote.getStudent().isVoted()) {
                        presenter.voteOnPost(getActivity(), voteOption, newsFeedItem, selectChildToVote.getStudent(), listVoteContent);
                    } else {
                        openVoteDialog(getActivity(), voteOption, newsFeedItem, selectChildToVote.getStudent(), listVoteContent);
                    }
                } else {
                    presenter.voteOnPost(getActivity(), voteOption, newsFeedItem, selectChildToVote.getStudent(), listVoteContent);
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onShowVoteResult(VoteOptionContentPost voteOption) {
        try {
            Intent intent = new Intent(getContext(), ListVotedActivity.class);
            // Passes the vote item's id, content and the added-by-parent flag to the voted list
            // screen.
            intent.putExtra("KEY_VOTE_ITEM_ID", voteOption.getVoteItem().getId());
            intent.putExtra("KEY_VOTE_ITEM_NAME", voteOption.getVoteItem().getContent());
            intent.putExtra("KEY_VOTE_DATA", voteOption.getVoteItem().getIsAddedByParent());
            getContext().startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onOpenAttachment(LinkData linkData) {
        EventBus.getDefault().post(new EventAnalytic(Feature.POST_DETAIL, Action.OPEN_LINK, null));
        // Posts the same analytics event as opening a link, then downloads the attachment under
        // its own file name.
        MISACommonV2.INSTANCE.download(requireContext(), linkData.getLink(), linkData.getFileName(), null, false, 15000, 15000);
    }

    @Override
    public void onShowLikeList(ListLike listLike) {
        if (listLike != null) {
            try {
                // The keyboard is hidden in its own try, so a failure there does not stop the like
                // list from opening.
                try {
                    MISACommon.hideKeyBoard(getActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ListLikeFragment listLikeFragment = ListLikeFragment.newInstance();
                listLikeFragment.setPost(listLike.getStatusNewsFeed());
                listLikeFragment.setLikeCount(listLike.getStatusNewsFeed().getCountStatus().getCountLike());
                // The context is cast to AppCompatActivity; a host of another kind throws, and the
                // outer handler catches it.
                if ((AppCompatActivity) getContext() != null)
                    listLikeFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    private void setupBottomSheet() {
        try {
            // Dims what is behind the sheet to half opacity; the same dialog serves every later
            // select-child sheet.
            bottomSheetDialog = new BottomSheetDialog(getActivity());
            if (bottomSheetDialog.getWindow() != null) {
                bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                bottomSheetDialog.getWindow().setDimAmount(0.5f);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " Select Child setupBottomSheet");
        }
    }

    /**
     * The scroller is built only once. SNAP_TO_END lines up the target row's bottom with the
     * list's bottom, so a new last row is fully shown. If the context is null on the first call,
     * the scroller stays null and the exception is caught, so no scroll happens.
     */
    private void scrollToPosition(int position) {
        try {
            if (smoothScroller == null && getContext() != null) {
                smoothScroller = new LinearSmoothScroller(getContext()) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_END;
                    }
                };
            }
            smoothScroller.setTargetPosition(position);
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * The API client is reset before the call. Once the upload succeeds the comment is added; a
     * failed upload reports an error, removes the placeholder row and leaves the local file in
     * place.
     */
    void uploadFile(String fileName, final File selectedFile, final PostCommentMediaParam commentParam) {
        ApiClient.resetInstance();
        Call<ServiceResult> call = ApiClient.getInstance().uploadVideo(fileName, selectedFile);
        call.enqueue(new Callback<ServiceResult>() {
            @Override
            public void onResponse(Call<ServiceResult> call, Response<ServiceResult> response) {
                try {
                    // Success needs both a body and HTTP 200; anything else is handled the same
                    // way as a network failure.
                    if (response.body() != null && response.code() == 200) {
                        presenter.addComment(commentParam, newFeedRespone, tenantId);
                        showUploadNotification();
                        // The local file is deleted only while the fragment still has a view, with
                        // the same canonical-then-private-storage steps as removeSelectedImage.
                        if (getView() != null) {
                            if (selectedFile.exists()) {
                                File canonicalFile = selectedFile.getCanonicalFile();
                                canonicalFile.delete();
                                if (selectedFile.exists()) {
                                    if (getActivity() != null) {
                                        getActivity().getApplicationContext().deleteFile(selectedFile.getName());
                                    }
                                }
                            }
                        }
                    } else {
                        onCommentError(0);
                        showError(null);
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }

            @Override
            public void onFailure(Call<ServiceResult> call, Throwable t) {
                onCommentError(0);
                showError(null);
            }
        });
    }

    @Override
    public void onUnsaveSuccess() {
        newFeedRespone.setSaved(false);
        EventBus.getDefault().post(new EventReloadSavePost());
        MISACommon.showToastSuccessful(getActivity(), getString(R.string.un_save_post_success));
    }


    @Subscribe
    public void onEvent(DeletePost isDeletePost) {
        try {
            if (isDeletePost != null && getActivity() != null) {
                getActivity().finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(EventReloadComment eventReloadComment) {
        try {
            if (eventReloadComment != null && getActivity() != null) {
                // Goes backward so that removing a row does not shift the rows still to be
                // checked. ViewMore and ViewMoreButton rows stay.
                for (int i = items.size() - 1; i >= 0; i--) {
                    if (items.get(i) instanceof CommentsData) {
                        items.remove(i);
                    }
                }
                // Reloads from status 0, so showComments splices the fresh page after the last
                // remaining non-comment row.
                loadStatus = 0;
                loadComments();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Image picks replace the attachment list and preview with the first path, and clear
     * isVideoUpload.
     */
    @Subscribe
    public void onEvent(ListImageUpload listImageUpload) {
        try {
            if (listImageUpload.getListPathSelected().size() > 0) {
                selectedPaths.clear();
                selectedPaths.addAll(listImageUpload.getListPathSelected());
                isVideoUpload = false;
                ViewUtils.setImageFile(imageUploadButton, listImageUpload.getListPathSelected().get(0));
                selectedFilePath = listImageUpload.getListPathSelected().get(0);
                imageCardView.setVisibility(View.VISIBLE);
                cancelImageButton.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Subscribe
    public void onEvent(DeletePostError isDeletePostError) {
        if (isDeletePostError != null) {
            try {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * Returns the first placeholder row, so with two pending sends the older one is matched first;
     * -1 means none.
     */
    private int findLoadingItemIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof FeedItem) {
                return i;
            }
        }
        return -1;
    }

    private int findPostPosition(NewFeedRespone newsFeedItem) {
        try {
            for (int i = 0; i < items.size(); i++) {
                // Matches only text post rows by post id; -1 means no such row.
                if (items.get(i) instanceof ItemNewsFeedText && ((ItemNewsFeedText) items.get(i)).getNewFeed().getId() == newsFeedItem.getId()) {
                    return i;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return -1;
    }

    /**
     * Builds the param from the post id, the parent name (or the cached user name when it is
     * empty), a JSON author with user type 2, the text and the attachments. A new comment goes to
     * addComment, or to uploadToDrive for a video. An edit sends the edited comment's id to
     * loadCommentsAfterUpload.
     */
    private void sendComment() {
        try {
            PostCommentMediaParam param = new PostCommentMediaParam();
            if (newsFeedDetail != null && newsFeedDetail.getNewFeed() != null) {
                param.setPostID(newsFeedDetail.getNewFeed().getId());
            }
            UserPost userPost = new UserPost();
            String misa_id = MISACache.getInstance().getStringValue("KEY_MISAID");
            String parentName = MISACache.getInstance().getStringValue("KEY_PARENT_NAME");
            if (!MISACommon.isNullOrEmpty(parentName)) {
                param.setUserName(parentName);
                userPost.setName(parentName);
            } else {
                param.setUserName(MISACache.getInstance().getStringValue("USER_NAME"));
                userPost.setName(MISACache.getInstance().getStringValue("USER_NAME"));
            }
            userPost.setMisaId(misa_id);
            userPost.setUserType(2);
            Type typeGroup = new TypeToken<UserPost>() {
            }.getType();
            String json = GsonHelper.getGson().toJson(userPost, typeGroup);
            param.setByUser(json);
            param.setContent(messageEditText.getText().toString());
            param.setFiles(selectedPaths);
            if (!isEditing) {
                param.setGroupName(newFeedRespone.getByGroup().getName());
                if (isVideoUpload) {
                    // A video comment is not added here; the presenter gets the param for the
                    // drive upload, and isVideoUpload is cleared at once.
                    param.setTypeComment(0);
                    if (uploadedVideo != null && uploadedVideo.getFileUrl() != null)
                        param.setVideoURL(uploadedVideo.getFileUrl());
                    presenter.uploadToDrive(param, tenantId);
                    isVideoUpload = false;
                } else {
                    presenter.addComment(param, newFeedRespone, tenantId);
                }
            } else {
                if (editingComment != null) {
                    // getId is preferred; getCommentId is used only when getId is empty.
                    if (!MISACommon.isNullOrEmpty(editingComment.getId())) {
                        param.setCommentID(editingComment.getId());
                    } else if (!MISACommon.isNullOrEmpty(editingComment.getCommentId())) {
                        param.setCommentID(editingComment.getCommentId());
                    }
                    param.setGroupName(newFeedRespone.getByGroup().getName());
                }
                presenter.loadCommentsAfterUpload(param, tenantId);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Links the one- to four-media handlers in that order and returns the head; bindHeader passes
     * it the items list and the post through MediaInfor.
     */
    private MediaViews buildMediaChain() {
        MediaViews part1 = new OneMediaItemChain();
        MediaViews part2 = new TwoMediaItemChain();
        MediaViews part3 = new ThreeMediaItemChain();
        MediaViews part4 = new FourMediaItemChain();
        part1.setNext(part2);
        part2.setNext(part3);
        part3.setNext(part4);
        return part1;
    }

    class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Goes back first, then hides the keyboard using the clicked view.
            if (getActivity() != null) {
                getActivity().onBackPressed();
                MISACommon.hideKeyBoard(view, getContext());
            }
        }
    }

    class MoreClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Opens the same menu as onMoreClick, using this fragment's own post detail.
            showSeeMoreMenu(newsFeedDetail);
        }
    }


}
