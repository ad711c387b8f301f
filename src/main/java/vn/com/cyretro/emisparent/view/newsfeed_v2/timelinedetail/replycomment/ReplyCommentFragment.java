/*
 * Shows one first-level comment as a header with its replies in a paged list, and lets the user
 * reply, reply to a reply, edit, or attach an image or video. The host passes the post through
 * newInstance and must call setParentComment before setupListeners and loadData, which read it
 * unguarded. Reply pages come from presenter.getChildComments into showComments, which places rows
 * by the loading flags and the cursor ids. mentionWatcher keeps mentionedEmployees aligned with
 * the input, and sendComment turns input, files and target into one PostCommentMediaParam. Results
 * update rows locally and go out over EventBus, which is subscribed from initViews to onDestroy.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.gson.reflect.TypeToken;

import app.base2.BaseListFragment;
import app.comment.ShimmerCommentAdapter;
import app.comment.StatusCommentAdapter;
import app.mention.MentionHelper;
import app.network.ApiClient;

import reply.ReplyCommentPresenter;
import reply.ReplyCommentView;

import feed.ui.CommentActionsDialog;

import newsfeed.NewsFeedCallback;
import newsfeed.NewsFeedCallbackHelper;

import upload.UploadDriveCallback;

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

import app.feed.FeedItem;

import ui.viewmore.ViewMoreAdapter;

import span.MentionNameSpanHelper;
import span.MentionSpanHelper;

import timeago.RelativeTimeFormatter;

import om.Action;
import om.Feature;

import loadmode.TitleLoadModeBinder;

import me.drakeet.multitype.MultiTypeAdapter;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.customview.CustomToolbar;
import vn.com.cyretro.emisparent.customview.TextViewClickSpannable;
import vn.com.cyretro.emisparent.enties.DataUploadDrive;
import vn.com.cyretro.emisparent.enties.EmployeeEntity;
import vn.com.cyretro.emisparent.enties.comment.StatusComment;
import vn.com.cyretro.emisparent.enties.commentloadmode.TitleLoadMode;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.EventReloadComment;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.LinkData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.events.EventAnalytic;
import vn.com.cyretro.emisparent.enties.group.CommentMedia;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.group.ListImageChooseComment;
import vn.com.cyretro.emisparent.enties.group.ListVideoUpload;
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.group.UserPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.VoteOptionContentPost;
import vn.com.cyretro.emisparent.enties.inforstudent.ViewMore;
import vn.com.cyretro.emisparent.enties.inforstudent.ViewMoreButton;
import vn.com.cyretro.emisparent.enties.newsfeed.ListLike;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePostError;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.emisparent.enties.param.ServiceResult;
import vn.com.cyretro.emisparent.enties.reponse.FirebaseNotifyRecive;
import vn.com.cyretro.emisparent.utils.CommonEnum;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISACommonV2;
import vn.com.cyretro.emisparent.utils.MISAConstant;
import vn.com.cyretro.emisparent.utils.ViewUtils;
import vn.com.cyretro.emisparent.view.newsfeed.itembinder.ItemCountStatusNewFeedBinder;
import vn.com.cyretro.emisparent.view.newsfeed.listlike.ListLikeFragment;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder.ItemCommentTwoClassBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.itembinder.ItemViewMoreBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.uploadvideoandimage.DialogChooseLibraryImageVideo;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/**
 * Serves as the presenter's view and as the row listener handed to ItemCommentTwoClassBinder,
 * ItemViewMoreBinder and ViewMoreAdapter in setAdapterView. It is also the UploadDriveCallback
 * that finishes a video comment in onUploadDriveSuccess.
 */
public class ReplyCommentFragment extends BaseListFragment<ReplyCommentPresenter> implements ReplyCommentView, NewsFeedCallback, ItemViewMoreBinder.OnSeeMoreListener, ViewMoreAdapter.OnViewMoreListener, UploadDriveCallback {
    /**
     * Parcelable taken from the NEWS_FEED_DETAIL argument in setupListeners. After a like or a new
     * comment it is re-posted as a sticky EventBus event with an update type, and it is nulled in
     * onDestroy.
     */
    private NewsFeedDetail newsFeedDetail;
    /**
     * The first-level comment whose replies this screen lists; it is set only through
     * setParentComment. bindCommentData, loadChildComments, setupReplyInput and openImageChooser
     * dereference it directly, so it must be set before those run.
     */
    private CommentsData parentComment;
    @Bind(R.id.toolbar)
    CustomToolbar toolbar;
    @Bind(R.id.rvData)
    RecyclerView rvData;
    /**
     * True from the moment edit is chosen in CommentActionsDialog until onCommentEdited or
     * cancelReply. While it is set, sending adds no placeholder row and calls editComment instead
     * of posting a new reply.
     */
    private boolean isEditMode = false;
    /**
     * Marks a pending request from onViewMore; showComments then appends the page and clears the
     * flag.
     */
    private boolean isLoadingBottom = false;
    /**
     * Marks a pending request from onSeeMore; showComments then prepends the page, skips the
     * scroll to the bottom and clears the flag.
     */
    private boolean isLoadingTop = false;
    /**
     * Comment id of the first loaded reply, sent as the cursor for a Top load. It is left as is
     * while a bottom page arrives.
     */
    private String topCommentId;
    /**
     * Comment id of the last loaded reply, sent as the cursor for a Button load. It is left as is
     * while a top page arrives.
     */
    private String bottomCommentId;
    /**
     * The comment the input currently targets. In edit mode its id, or else its commentId, becomes
     * the edited comment's id. Otherwise its author's misaId is the one user listed for push
     * notification.
     */
    private CommentsData replyComment;
    /**
     * Set by the host through setReplyMode; setupReplyInput does nothing unless this is true.
     */
    private boolean isReplyMode = false;
    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.tvReplyComment)
    TextView tvReplyComment;
    @Bind(R.id.tvCancelReply)
    TextView tvCancelReply;
    @Bind(R.id.llReplyComment)
    LinearLayout llReplyComment;
    @Bind(R.id.ivImageUpload)
    ImageView ivImageUpload;
    @Bind(R.id.cvImage)
    CardView cvImage;
    @Bind(R.id.ivCancel)
    AppCompatImageView ivCancel;
    /**
     * Local path of the first file from the latest ListVideoUpload event. It is used for the
     * thumbnail, for the upload in onUploadDriveSuccess and for the file deletion in
     * clearSelectedImage.
     */
    private String mediaPath;
    /**
     * Paths sent as the comment's files. Each pick event replaces the whole list, and the list is
     * emptied on cancel, after a post and in clearSelectedFiles.
     */
    private ArrayList<String> selectedFiles = new ArrayList<>();
    @Bind(R.id.ivCamera)
    ImageView ivCamera;
    @Bind(R.id.messageEditText)
    EditText messageEditText;
    @Bind(R.id.sendMessageButton)
    ImageView sendMessageButton;
    @Bind(R.id.bottomLayout)
    ConstraintLayout bottomLayout;
    @Bind(R.id.bottomsheet)
    BottomSheetLayout bottomsheet;
    @Bind(R.id.ivAvatarUser)
    ImageView ivAvatarUser;
    @Bind(R.id.tvUsername)
    TextView tvUsername;
    @Bind(R.id.tvHasTagContent)
    TextView tvHasTagContent;
    @Bind(R.id.viewContentComment)
    LinearLayout viewContentComment;
    @Bind(R.id.ivImage)
    ImageView ivImage;
    @Bind(R.id.cvImageComment)
    CardView cvImageComment;
    @Bind(R.id.tvTimeComment)
    TextView tvTimeComment;
    @Bind(R.id.tvLikeComment)
    TextView tvLikeComment;
    @Bind(R.id.tvReply)
    TextView tvReply;
    @Bind(R.id.tvNumberLike)
    TextView tvNumberLike;
    @Bind(R.id.ivLikeComment)
    ImageView ivLikeComment;
    @Bind(R.id.tvTitleNotify)
    TextViewClickSpannable tvTitleNotify;
    @Bind(R.id.ncvView)
    NestedScrollView ncvView;
    @Bind(R.id.lnVideo)
    LinearLayout lnVideo;

    private String tenantId;
    private NewFeedRespone newFeedResponse;
    private GroupDataDetail groupDetail;
    /**
     * Created on first use with this fragment's context. scrollToPosition resets its target on
     * each call.
     */
    private RecyclerView.SmoothScroller smoothScroller;
    private int loadedCount = 0;
    /**
     * Number of replies requested per page, sent as take.
     */
    private int pageSize = 10;
    /**
     * Holds one of the TypeLoadMoreComment values. loadChildComments sends it as the load status
     * and uses it to pick the cursor id.
     */
    private int loadMode = 0;

    /**
     * Thumbnail made in the ListVideoUpload handler; when present it is sent as JPEG bytes with a
     * video comment.
     */
    private Bitmap videoThumbnail;

    /**
     * Mentions in messageEditText, each with a start position, a length and an end position in the
     * text. applyMentionSpans walks them in list order, so entries must stay in ascending start
     * order without overlaps for its substrings to line up.
     */
    private ArrayList<EmployeeEntity> mentionedEmployees = new ArrayList<>();
    /**
     * These four values describe the last edit. beforeTextChanged writes them and afterTextChanged
     * reads them: characters removed, characters inserted, and the replaced range from changeStart
     * to changeEnd in the old text. resetMentionState sets the neutral values 0, 0, -1, -1.
     */
    int removedLength = 0;
    int insertedLength = 0;
    int changeStart = -1;
    int changeEnd = -1;

    /**
     * True when the latest ListVideoUpload picked a video. It sends sendComment to
     * postVideoComment and makes clearSelectedImage delete the local file; both of those reset it.
     */
    private boolean isVideo = false;
    /**
     * Drive upload result kept from onUploadDriveSuccess so that onCommentPosted can put its file
     * URL on the local comment row. onCommentPosted clears it afterwards.
     */
    DataUploadDrive uploadedDrive;

    /**
     * Only the post detail travels in the arguments, under the key NEWS_FEED_DETAIL that
     * setupListeners reads back. The parent comment, reply mode and group detail are set through
     * their setters and are not in the bundle, so the fragment cannot restore them from it.
     */
    public static ReplyCommentFragment newInstance(NewsFeedDetail newFeedResponse) {
        Bundle args = new Bundle();
        ReplyCommentFragment fragment = new ReplyCommentFragment();
        args.putParcelable("NEWS_FEED_DETAIL", newFeedResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests the first page of replies. When offline, only a toast is shown and no request is
     * made.
     */
    @Override
    protected void loadData() {
        try {
            if (getContext() != null && MISACommon.checkNetwork(getContext())) {
                // Middle mode makes loadChildComments use the parent's last comment id, or the
                // cached KEY_COMMENT_ID_LEVEL_2, as the cursor.
                loadMode = CommonEnum.TypeLoadMoreComment.Middle.getValue();
                loadChildComments();
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    /**
     * Reads the tenant id and the KEY_SEE_MORE flag from the cache (an empty string when absent),
     * then the post detail from the arguments. After that it binds the header, the reply prefill
     * and the input bar listeners.
     */
    @Override
    protected void setupListeners() {
        try {
            if (getArguments() != null) {
                tenantId = MISACache.getInstance().getStringValue("TENANT_ID");
                String keyComment = MISACache.getInstance().getStringValue("KEY_SEE_MORE", "");

                newsFeedDetail = getArguments().getParcelable("NEWS_FEED_DETAIL");
                if (newsFeedDetail != null) {
                    newFeedResponse = newsFeedDetail.getNewFeed();
                }

                // Runs 500 ms later through a Handler on this thread's looper, and only when the
                // detail asks for the keyboard.
                if (newsFeedDetail != null && newsFeedDetail.isShowKeyboard()) {
                    new Handler().postDelayed(() -> handleSeeMoreKeyboard(keyComment), 500);
                }
            }

            // Runs before setupReplyInput and before setupInputBarListeners attaches the watcher,
            // so the reply prefill below does not pass through mentionWatcher.
            bindCommentData();
            if (parentComment != null) {
                setupReplyInput();
            }
            // The video block is shown only when the parent comment has a video URL.
            if (parentComment != null && !MISACommon.isNullOrEmpty(parentComment.getVideoURL())) {
                lnVideo.setVisibility(View.VISIBLE);
            } else {
                lnVideo.setVisibility(View.GONE);
            }
            setupInputBarListeners();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * With the SeeMore key, the input loses focus, the keyboard is hidden and the cache key is
     * removed, so the key applies to one opening only. Any other value, including the empty
     * default, focuses the input and shows the keyboard, and the cache is left untouched.
     */
    private void handleSeeMoreKeyboard(String keyComment) {
        if (keyComment.equals(CommonEnum.TypeSeeMoreAndComment.SeeMore.getValue())) {
            messageEditText.clearFocus();
            messageEditText.setFocusable(true);
            messageEditText.setFocusableInTouchMode(true);
            MISACommon.hideKeyBoard(messageEditText, getContext());
            MISACache.getInstance().clearValue("KEY_SEE_MORE");
        } else {
            if (messageEditText != null) {
                messageEditText.requestFocus();
            }
            MISACommon.showKeyBoard(messageEditText, getContext());
        }
    }

    public void setupInputBarListeners() {
        try {
            sendMessageButton.setOnClickListener(new SendMessageClickListener());
            ivCamera.setOnClickListener(v -> openImageChooser(v));

            // A null listener still marks the bar clickable, so taps on its empty area stay with
            // the bar instead of reaching the views under it.
            bottomLayout.setOnClickListener(null);
            ivCancel.setOnClickListener(v -> clearSelectedImage(v));
            tvCancelReply.setOnClickListener(v -> cancelReply(v));
            tvReply.setOnClickListener(v -> onReplyButtonClick(v));
            // Removing before adding keeps exactly one mentionWatcher attached, even though this
            // method and setupReplyInput both attach it.
            messageEditText.removeTextChangedListener(mentionWatcher);
            messageEditText.addTextChangedListener(mentionWatcher);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Keeps mention positions in step with edits. The change is captured before it happens,
     * because afterTextChanged no longer knows which range was replaced. All adjustment is done in
     * afterTextChanged, once the new text is final.
     */
    TextWatcher mentionWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Example: selecting 3 characters at index 5 and typing 1 gives removedLength 3,
            // insertedLength 1, changeStart 5 and changeEnd 8.
            removedLength = count;
            insertedLength = after;
            changeStart = start;
            changeEnd = start + count;
        }

        // Adjusts mentionedEmployees to the edit, then rewrites the whole text with mention spans.
        // The watcher detaches itself first because applyMentionSpans calls setText, which would
        // otherwise trigger this method again.
        @SuppressLint("NewApi")
        @Override
        public void afterTextChanged(Editable s) {
            try {
                messageEditText.removeTextChangedListener(this);

                String newText = messageEditText.getText().toString();
                int select = messageEditText.getSelectionStart();
                // With no mentions recorded, the typed text is left exactly as it is.
                if (mentionedEmployees != null && mentionedEmployees.size() > 0) {
                    // A replacement that removes characters takes this branch even if it also
                    // inserts some; the insert branch handles pure insertions only.
                    if (removedLength > 0) {
                        // Drop every mention that the deleted range touches
                        for (int i = mentionedEmployees.size() - 1; i >= 0; i--) {
                            // Worked example with a mention at start 0 and end 3. Deleting index 2
                            // gives changeStart 2, inside 0 to 3, so the mention is dropped;
                            // deleting index 3, its end, also drops it. Deleting index 5 gives
                            // changeStart 5 and changeEnd 6, both past 3, so it is kept. Iterating
                            // from the end keeps remove(i) from shifting entries that are not yet
                            // checked.
                            if (changeStart < mentionedEmployees.get(i).getStartPosition()
                                    || changeStart > mentionedEmployees.get(i).getEndPosition()) {
                                if (changeEnd < mentionedEmployees.get(i).getStartPosition() + 1) {
                                    continue;
                                }
                                if (changeEnd > mentionedEmployees.get(i).getEndPosition()) {
                                    continue;
                                }
                            }

                            mentionedEmployees.remove(i);
                        }

                    } else if (insertedLength > 0) {
                        // For a pure insertion, changeEnd equals changeStart. With a mention at
                        // start 0 and end 3, typing at index 0 keeps it, typing at 1, 2 or 3 drops
                        // it, and typing at 4 keeps it.
                        for (int i = mentionedEmployees.size() - 1; i >= 0; i--) {
                            // Nếu chèn thêm text vào mentionName thì xóa mentionName đó ra khỏi mảng
                            if (changeStart >= mentionedEmployees.get(i).getStartPosition() + 1
                                    && changeEnd <= mentionedEmployees.get(i).getEndPosition())
                                mentionedEmployees.remove(i);
                        }
                    }
                    // Moves mentions that start after the edit point by the net length change. For
                    // example, a mention at 10 moves to 12 after typing 2 characters at index 4,
                    // and to 7 after deleting 3 characters there.
                    for (EmployeeEntity employeeEntity : mentionedEmployees) {
                        if (employeeEntity.getStartPosition() > changeStart) {
                            employeeEntity.setStartPosition(employeeEntity.getStartPosition() + insertedLength - removedLength);
                        }
                    }

                    //Cập nhật trực quan thành MentionName cho tất cả các tên được gợi ý
                    applyMentionSpans(newText, select);
                }

                // The watcher is attached again only after the rewrite, so the next edit by the
                // user is tracked.
                messageEditText.addTextChangedListener(this);

            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    /**
     * Rebuilds the text from scratch. The plain text between mentions is copied, each mention's
     * range from start to start plus length is re-added through MentionSpanHelper at the current
     * end, and then the tail is copied. Example: for "Lan hi" with one mention at 0 of length 3,
     * it appends the span for "Lan" and then " hi". If a range falls outside the text, substring
     * throws before setText, and the field keeps its unstyled text.
     */
    private void applyMentionSpans(String text, int select) {
        try {
            int lastIndex = 0;
            SpannableStringBuilder styledText = new SpannableStringBuilder("");
            for (EmployeeEntity employeeEntity : mentionedEmployees) {
                styledText.append(text.substring(lastIndex, employeeEntity.getStartPosition()));
                int start = employeeEntity.getStartPosition();
                int end = employeeEntity.getStartPosition() + employeeEntity.getLenght();
                MentionSpanHelper.appendMention(getContext(), styledText, styledText.length(), text.substring(start, end));
                lastIndex = employeeEntity.getStartPosition() + employeeEntity.getLenght();
            }

            styledText.append(text.substring(lastIndex, text.length()));

            // setText replaces the content and its selection, so the next line restores the cursor
            // position captured before the rewrite.
            messageEditText.setText(styledText);

            messageEditText.setSelection(select);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens the picker dialog with the parent comment's company code; parentComment must already
     * be set.
     */
    private void openImageChooser(View v) {
        try {
            DialogChooseLibraryImageVideo dialogChooseLibraryImageVideo = new DialogChooseLibraryImageVideo(false);
            dialogChooseLibraryImageVideo.setCompanyCode(parentComment.getCompanyCode());
            dialogChooseLibraryImageVideo.show(getFragmentManager());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Sends when there is text or at least one attached file. For a parent account it first
     * requires a non-empty cached student list; without one it only shows an error.
     */
    class SendMessageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                if (MISACommon.isLoginParent()) {
                    if (MISACommon.getCacheListStudent() == null || MISACommon.getCacheListStudent().size() == 0) {
                        MISACommon.showToastError(getActivity(), getString(R.string.error_connect_children));
                        return;
                    }
                }
                if (!MISACommon.isNullOrEmpty(messageEditText.getText().toString()) || selectedFiles.size() > 0) {
                    llReplyComment.setVisibility(View.GONE);
                    // For a new reply, a FeedItem placeholder (drawn by ShimmerCommentAdapter) is
                    // appended and scrolled to. onCommentPosted later removes the last row and
                    // puts the real comment there. Edits add no placeholder.
                    if (!isEditMode && items != null) {
                        items.add(new FeedItem());
                        if (recyclerView != null) {
                            scrollToPosition(items.size() - 1);
                        }
                        adapter.notifyItemInserted(items.size() - 1);
                    }
                    // sendComment reads messageEditText, so it must run before the text is cleared
                    // on the next line; clearing first would send an empty comment.
                    sendComment();
                    messageEditText.setText("");
                    llReplyComment.setVisibility(View.GONE);
                    ivCamera.setVisibility(View.VISIBLE);
                    cvImage.setVisibility(View.GONE);
                    ivCancel.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " SendMessage onClick");
            }
        }
    }

    /**
     * Builds one PostCommentMediaParam from the current input and hands it to the presenter as an
     * edit, a video post or a normal post. The author is the cached parent name, or USER_NAME when
     * that is empty. The author is serialized into the byUser JSON string together with the avatar
     * URL, the misaId and user type 2.
     */
    private void sendComment() {
        try {
            PostCommentMediaParam param = new PostCommentMediaParam();
            if (newsFeedDetail != null && newsFeedDetail.getNewFeed() != null) {
                param.setPostID(newsFeedDetail.getNewFeed().getId());
            }
            UserPost userPost = new UserPost();
            String misaID = MISACache.getInstance().getStringValue("KEY_MISAID");
            String nameParent = MISACache.getInstance().getStringValue("KEY_PARENT_NAME");
            if (!MISACommon.isNullOrEmpty(nameParent)) {
                param.setUserName(nameParent);
                userPost.setName(nameParent);
            } else {
                param.setUserName(MISACache.getInstance().getStringValue("USER_NAME"));
                userPost.setName(MISACache.getInstance().getStringValue("USER_NAME"));
            }
            userPost.setLinkAvatar(MISACommon.getUrlImageParent(misaID));
            userPost.setMisaId(misaID);
            userPost.setUserType(2);

            Type itemType = new TypeToken<UserPost>() {
            }.getType();
            param.setByUser(GsonHelper.getInstance().toJson(userPost, itemType));

            // Mention markup is built only when the first recorded mention has a full name;
            // otherwise plain text is sent. A comment with only a file sends no content at all.
            if (getContext() != null && mentionedEmployees != null && mentionedEmployees.size() > 0 && !MISACommon.isNullOrEmpty(mentionedEmployees.get(0).getFullName())) {
                param.setContent(MentionHelper.INSTANCE.buildMentionComment(
                        getContext(),
                        messageEditText.getText().toString(),
                        mentionedEmployees
                ));
            } else if (!MISACommon.isNullOrEmpty(messageEditText.getText().toString())) {
                param.setContent(messageEditText.getText().toString());
            }
            param.setFiles(selectedFiles);

            // With the parent id set, the new or edited comment is placed as a reply under the
            // parent comment.
            if (parentComment != null && !MISACommon.isNullOrEmpty(parentComment.getId())) {
                param.setParentCommentID(parentComment.getId());
            }

            // For an edit, the target id is replyComment's id, falling back to its commentId. The
            // tenant id is read fresh from the cache here.
            if (isEditMode) {
                if (replyComment != null) {
                    if (!MISACommon.isNullOrEmpty(replyComment.getId())) {
                        param.setCommentID(replyComment.getId());
                    } else if (!MISACommon.isNullOrEmpty(replyComment.getCommentId())) {
                        param.setCommentID(replyComment.getCommentId());
                    }
                    param.setGroupName(parentComment.getGroupName());
                }
                presenter.editComment(param, MISACache.getInstance().getStringValue("TENANT_ID"));
            } else {
                if (parentComment != null) {
                    param.setGroupName(parentComment.getGroupName());
                }
                // The notify list holds at most replyComment's author misaId followed by ";", e.g.
                // "abc;", or just ";" when there is no reply target.
                String userPush = "";
                if (replyComment != null && replyComment.getByUser() != null && !MISACommon.isNullOrEmpty(replyComment.getByUser().getMisaId())) {
                    userPush = replyComment.getByUser().getMisaId();
                }
                if (parentComment != null && parentComment.getByUser() != null && !MISACommon.isNullOrEmpty(parentComment.getByUser().getMisaId())) {
                    parentComment.getByUser().getMisaId();
                }
                param.setListUserPushNotify(userPush + ";");
                // A video comment goes through postVideoComment with type 0 and the tenant id, and
                // its file is uploaded later in onUploadDriveSuccess. isVideo is cleared right
                // after, so the next send is a normal post unless a new video is picked.
                if (isVideo) {
                    param.setTypeComment(0);
                    presenter.postVideoComment(param, tenantId);
                    isVideo = false;
                } else {
                    presenter.postComment(param, newFeedResponse, parentComment.getCompanyCode());
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Registers one binder per row class. CommentsData rows are replies and FeedItem rows are the
     * sending placeholder. The ViewMore row at the top triggers onSeeMore through
     * OnSeeMoreListener, and the ViewMoreButton row at the bottom triggers onViewMore. This
     * fragment is the listener for the last three binders.
     */
    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        try {
            adapter.register(TitleLoadMode.class, new TitleLoadModeBinder(null));
            adapter.register(FeedItem.class, new ShimmerCommentAdapter());
            adapter.register(StatusNewsFeed.class, new ItemCountStatusNewFeedBinder(getContext(), null));
            adapter.register(StatusComment.class, new StatusCommentAdapter());
            adapter.register(CommentsData.class, new ItemCommentTwoClassBinder(getContext(), this));
            adapter.register(ViewMore.class, new ItemViewMoreBinder(getContext(), this));
            adapter.register(ViewMoreButton.class, new ViewMoreAdapter(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onRegisterCallbacks() {
        NewsFeedCallbackHelper.register(this);
    }

    /**
     * On API 26 and later, creates a high-importance channel named after the app under the given
     * id, since a notification there needs a channel. On older versions it does nothing.
     */
    private static void createChannel(Context context, NotificationManager notificationManager, String channelId) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                CharSequence name = context.getString(R.string.app_name);
                NotificationChannel mChannel = new NotificationChannel(channelId, name, importance);
                notificationManager.createNotificationChannel(mChannel);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Prepares the input for replying to the parent comment, and does nothing outside reply mode.
     * The author is compared with the cached KEY_SISAPID without regard to case. For the user's
     * own comment only the label changes and no mention is recorded.
     */
    private void setupReplyInput() {
        if (isReplyMode) {
            MISACommon.showKeyBoard(messageEditText, getContext());
            llReplyComment.setVisibility(View.VISIBLE);
            String sisaPID = MISACache.getInstance().getStringValue("KEY_SISAPID");
            if (parentComment.getByUser().getMisaId().toLowerCase().equals(sisaPID.toLowerCase())) {
                tvReplyComment.setText(getString(R.string.are_answering_yourself));
            } else {
                // The mention prefill is added only to an empty input, so text already typed is
                // kept; the label is set in either case.
                if (MISACommon.isNullOrEmpty(messageEditText.getText().toString())) {
                    SpannableStringBuilder styledText = new SpannableStringBuilder("");
                    MentionNameSpanHelper.appendMention(getContext(), styledText, styledText.length(), parentComment.getByUser().getName());
                    styledText.append(" ");
                    messageEditText.setText(styledText);
                    messageEditText.setSelection(styledText.length());
                }
                tvReplyComment.setText(Html.fromHtml(String.format(getString(R.string.reply_comment), parentComment.getByUser().getName())));
            }
            if (mentionedEmployees != null) {
                mentionedEmployees.clear();
            }
            // The single recorded mention starts at 0, with length and end equal to the name's
            // length to match the prefill. For example, "Lan" gives start 0, length 3 and end 3.
            // Replying to someone else also makes the parent the reply target for push
            // notification.
            if (!parentComment.getByUser().getMisaId().toLowerCase().equals(sisaPID.toLowerCase())) {
                EmployeeEntity employeeEntity = new EmployeeEntity(parentComment.getByUser().getMisaId(),
                        parentComment.getByUser().getName());
                employeeEntity.setStartPosition(0);
                if (!MISACommon.isNullOrEmpty(employeeEntity.getFullName())) {
                    employeeEntity.setLenght(employeeEntity.getFullName().length());
                    employeeEntity.setEndPosition(employeeEntity.getFullName().length());
                }
                mentionedEmployees.add(employeeEntity);
                replyComment = parentComment;
            } else {
                if (mentionedEmployees != null) {
                    mentionedEmployees.clear();
                }
            }
            messageEditText.removeTextChangedListener(mentionWatcher);
            messageEditText.addTextChangedListener(mentionWatcher);
        }
    }

    /**
     * Leaves reply or edit mode. It hides the reply bar, clears the text (which also runs
     * mentionWatcher) and shows the camera button again.
     */
    private void cancelReply(View view) {
        MISACommon.disableView(view);
        llReplyComment.setVisibility(View.GONE);
        messageEditText.setText("");
        ivCamera.setVisibility(View.VISIBLE);
        isEditMode = false;
    }

    /**
     * The header's reply action re-prepares the input only when isReplyMode is set, since
     * setupReplyInput checks it.
     */
    private void onReplyButtonClick(View view) {
        MISACommon.disableView(view);
        setupReplyInput();
    }

    /**
     * Places a page of replies according to the pending load. A bottom load appends the page, plus
     * a ViewMoreButton if its last reply is not the final one. Any other load puts the page at the
     * top, under a new ViewMore row when its first reply is not the first overall. Example: a
     * first page of 10 that is neither first nor last yields ViewMore, 10 replies and
     * ViewMoreButton, 12 rows in all. An empty page throws on get(0) before any row changes.
     */
    @Override
    public void showComments(List<CommentsData> listData) {
        try {
            // The cursors come from the ends of the page. The first reply sets topCommentId unless
            // the page was appended at the bottom, and the last sets bottomCommentId unless the
            // page was prepended at the top.
            if (!isLoadingBottom) {
                topCommentId = listData.get(0).getCommentId();
            }
            if (!isLoadingTop) {
                bottomCommentId = listData.get(listData.size() - 1).getCommentId();
            }
            if (isLoadingBottom) {
                items.addAll(listData);
                if (!listData.get(listData.size() - 1).isLastComment()) {
                    items.add(new ViewMoreButton());
                }
                adapter.notifyDataSetChanged();
                isLoadingBottom = false;
            } else {
                // The list already has rows here, as on a top load after onSeeMore removed the
                // ViewMore row. A page is inserted only when row 0 is a reply.
                if (items.size() > 0) {
                    if (items.get(0) instanceof CommentsData) {
                        boolean isDivided = false;
                        if (!listData.get(0).isFirstComment()) {
                            items.add(0, new ViewMore());
                            isDivided = true;
                        }
                        if (isDivided) {
                            items.addAll(1, listData);
                        } else {
                            items.addAll(0, listData);
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    boolean isDivided = false;
                    if (!listData.get(0).isFirstComment()) {
                        items.add(0, new ViewMore());
                        isDivided = true;
                    }
                    if (isDivided) {
                        items.addAll(1, listData);
                    } else {
                        items.addAll(0, listData);
                    }
                    // On the first load, the bottom button is added as well; a top page never adds
                    // one.
                    if (!isLoadingTop) {
                        if (!listData.get(listData.size() - 1).isLastComment()) {
                            items.add(items.size(), new ViewMoreButton());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
            loadedCount += pageSize;
            adapter.notifyDataSetChanged();
            // Jumps to the end of the scroll view after the first load or a bottom load, while a
            // top load keeps the position. post runs the jump after the pending layout pass, once
            // the new rows have their height.
            if (!isLoadingTop && items.size() > 1) {
                ncvView.post(this::scrollToBottom);
            }
            isLoadingTop = false;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void scrollToBottom() {
        ncvView.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * The list sits inside ncvView, which does the scrolling.
     */
    private void initRecyclerView() {
        rvData.setNestedScrollingEnabled(false);
    }

    /**
     * SNAP_TO_END makes the scroll stop with the target row's bottom at the list's bottom edge.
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
     * Needs mediaPath from a prior ListVideoUpload event. The comment carries the drive URL and
     * the thumbnail, if any, as JPEG at quality 100, while the local file is uploaded separately
     * under the drive file id; the comment is posted once that upload succeeds. Exceptions here
     * are only printed.
     */
    @Override
    public void onUploadDriveSuccess(DataUploadDrive dataUploadDrive, PostCommentMediaParam paramCommentMedia) {
        try {
            uploadedDrive = dataUploadDrive;
            paramCommentMedia.setVideoURL(dataUploadDrive.getFileUrl());
            if (videoThumbnail != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                videoThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                paramCommentMedia.setFileBytes(stream);
            }
            uploadMedia(dataUploadDrive.getFileID(), new File(mediaPath), paramCommentMedia);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts a notification that reopens this reply screen, with the post, the group detail, the
     * parent comment and the reply mode as extras. Every PendingIntent here uses request code 0
     * and FLAG_UPDATE_CURRENT, so they match one another and the newest extras replace the older
     * ones.
     */
    private void showUploadNotification() {
        // The channel id is made from the current time in milliseconds cast to int, so on API 26
        // and later each notification creates its own channel.
        int m = (int) System.currentTimeMillis();
        String notificationTitle = "Upload video tha\u0300nh c\u00f4ng";
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Intent intent = new Intent(getContext(), ReplyCommentActivity.class);
        intent.putExtra("NewFeedRespone", GsonHelper.getInstance().toJson(newFeedResponse));
        intent.putExtra("IsShowKeyboard", true);
        intent.putExtra("KeyInfo", groupDetail);
        intent.putExtra("CommentData", GsonHelper.getInstance().toJson(parentComment));
        intent.putExtra("isCheckReply", isReplyMode);
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 0 /* Request code */, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getContext(), m + "")
                .setSmallIcon(2131232063)
                .setColor(getContext().getResources().getColor(R.color.colorPrimary))
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(1)
                .setContentTitle(getString(R.string.sisap))
                .setContentText(notificationTitle)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(notificationTitle));

        NotificationManager notificationManager =
                (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            createChannel(getContext(), notificationManager, String.valueOf(m));
            notificationBuilder.setChannelId(String.valueOf(m));
        }
        // Notification ids are random from 0 to 999, so a later notification replaces an earlier
        // one only when the two ids happen to match.
        int id = (new Random()).nextInt(1000);
        notificationManager.notify(id, notificationBuilder.build());
    }

    /**
     * Resets the shared client before uploading. On a 200 response with a body the comment is
     * posted and the notification shown; then, only while the view exists, the local file is
     * deleted. If it survives, it is deleted by name from the app's private files. Failures leave
     * the file in place.
     */
    void uploadMedia(String fileName, File file, PostCommentMediaParam paramCommentMedia) {
        ApiClient.resetInstance();
        ApiClient.getInstance().uploadVideo(fileName, file).enqueue(new Callback<ServiceResult>() {
            @Override
            public void onFailure(Call<ServiceResult> call, Throwable t) {
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onResponse(Call<ServiceResult> call, Response<ServiceResult> response
            ) {
                try {
                    // The upload counts as a success only with both a 200 status and a body, and
                    // only then is the comment posted.
                    if (response.body() != null && response.code() == 200) {
                        presenter.postComment(paramCommentMedia, newFeedResponse, tenantId);
                        showUploadNotification();
                        if (getView() != null) {
                            if (file.exists()) {
                                file.getCanonicalFile().delete();
                                if (file.exists()) {
                                    getActivity().getApplicationContext().deleteFile(file.getName());
                                }
                            }
                        }
                    } else {
                        if (getView() == null) {
                            return;
                        }
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e);
                }
            }
        });

    }

    /**
     * Drops the attachment. For a video, the local file at mediaPath is deleted as well: first
     * through its canonical path, then, if it still exists, by name from the app's private files.
     * isVideo is reset afterwards, so the next send is a normal post.
     */
    private void clearSelectedImage(View view) {
        try {
            cvImage.setVisibility(View.GONE);
            ivCancel.setVisibility(View.GONE);
            selectedFiles.clear();
            if (isVideo) {
                File f = new File(mediaPath);
                if (f.exists()) {
                    f.getCanonicalFile().delete();
                    if (f.exists()) {
                        getActivity().getApplicationContext().deleteFile(f.getName());
                    }
                }
            }
            isVideo = false;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Fills the header with the parent comment's author name, content, first image, relative time
     * and avatar, plus the optional notice line. It calls parentComment.getByUser() without a null
     * check, so the comment and its author must be set.
     */
    private void bindCommentData() {
        if (!MISACommon.isNullOrEmpty(parentComment.getByUser().getName())) {
            tvUsername.setText(parentComment.getByUser().getName());
        }
        if (!MISACommon.isNullOrEmpty(parentComment.getContent())) {
            if (MentionHelper.INSTANCE.hasMention(parentComment.getContent())) {
                MentionHelper.INSTANCE.setCommentText(
                        tvHasTagContent,
                        parentComment.getContent(),
                        getContext(),
                        null,
                        R.color.colorPrimary,
                        false,
                        false
                );
            } else {
                // Plain content is shown as HTML converted to text, with each pair of newlines
                // removed; for example, a, two newlines, b becomes ab.
                tvHasTagContent.setText(HtmlCompat.fromHtml(parentComment.getContent(),
                        HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n\n", ""));
            }
            MISACommon.removeUnderlineLink(tvHasTagContent, getContext());
        }
        if (parentComment.getMedias() != null && parentComment.getMedias().size() > 0
                && !MISACommon.isNullOrEmpty(parentComment.getMedias().get(0).getLink())) {
            ViewUtils.setImageUrl(ivImage, parentComment.getMedias().get(0).getLink(), R.drawable.ic_image_default_newfeed);
            cvImageComment.setVisibility(View.VISIBLE);
        } else {
            cvImageComment.setVisibility(View.GONE);
        }
        // The date is parsed with the pattern yyyy-MM-dd'T'HH:mm:ss.SSS, the same one
        // onCommentPosted writes. Without a date the view is made INVISIBLE rather than GONE, so
        // it still keeps its space.
        if (!MISACommon.isNullOrEmpty(parentComment.getCreatedDate())) {
            Date date = MISACommon.convertStringToDate(parentComment.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSS");
            String result = RelativeTimeFormatter.format(getContext(), date);
            tvTimeComment.setText(result);
            tvTimeComment.setVisibility(View.VISIBLE);
        } else {
            tvTimeComment.setVisibility(View.INVISIBLE);
        }
        if (!MISACommon.isNullOrEmpty(parentComment.getByUser().getLinkAvatar())) {
            ViewUtils.setCircleImage(ivAvatarUser, parentComment.getByUser().getLinkAvatar(), R.drawable.ic_avatar_default);
        }
        // The notice line appears only when the cached KEY_SHOW_TITLE_NOTIFY flag is true. Its
        // clickable tail opens the post in TimeLineDetailActivity using the post id cached under
        // KEY_POST_ID.
        if (MISACache.getInstance().getBooleanValue("KEY_SHOW_TITLE_NOTIFY")) {
            tvTitleNotify.setVisibility(View.VISIBLE);
            if (parentComment != null) {
                if (!MISACommon.isNullOrEmpty(parentComment.getByUser().getName())) {
                    tvTitleNotify.setText(String.format(getString(R.string.reply_comment_notify), parentComment.getByUser().getName()), ContextCompat.getColor(getContext(), R.color.color_text_view_v3))
                            .appendClickable(" b\u00e0i vi\u1ebft", ContextCompat.getColor(getContext(), R.color.colorPrimary), new TextViewClickSpannable.OnSpanClickListener() {
                                @Override
                                public void onClick() {
                                    Intent intent = new Intent(getContext(), TimeLineDetailActivity.class);
                                    String postId = MISACache.getInstance().getStringValue("KEY_POST_ID");
                                    FirebaseNotifyRecive firebaseNotifyRecive = new FirebaseNotifyRecive();
                                    firebaseNotifyRecive.setPostID(postId);
                                    intent.putExtra(MISAConstant.NOTIFICATION_FIREBASE_RECIVE, firebaseNotifyRecive);
                                    startActivity(intent);
                                }
                            }).build();
                }
            }
        } else {
            tvTitleNotify.setVisibility(View.GONE);
        }
    }

    /**
     * Targets a child comment with the same labels, prefill and single mention as setupReplyInput,
     * but with the child's author. replyComment is set even when that author is the current user.
     * This method does not check isReplyMode and does not attach mentionWatcher again.
     */
    @Override
    public void onCommentReply(CommentsData childComment, int position, boolean isCheck) {
        replyComment = childComment;
        MISACommon.showKeyBoard(messageEditText, getContext());
        llReplyComment.setVisibility(View.VISIBLE);
        String sisaPID = MISACache.getInstance().getStringValue("KEY_SISAPID");
        if (childComment.getByUser().getMisaId().toLowerCase().equals(sisaPID.toLowerCase())) {
            tvReplyComment.setText(getString(R.string.are_answering_yourself));
        } else {
            if (MISACommon.isNullOrEmpty(messageEditText.getText().toString())) {
                SpannableStringBuilder styledText = new SpannableStringBuilder("");
                MentionNameSpanHelper.appendMention(getContext(), styledText, styledText.length(), childComment.getByUser().getName());
                styledText.append(" ");
                messageEditText.setText(styledText);
                messageEditText.setSelection(styledText.length());
            }
            tvReplyComment.setText(Html.fromHtml(String.format(getString(R.string.reply_comment), childComment.getByUser().getName())));
        }

        if (mentionedEmployees != null) {
            mentionedEmployees.clear();
        }
        if (!childComment.getByUser().getMisaId().toLowerCase().equals(sisaPID.toLowerCase())) {
            EmployeeEntity employeeEntity = new EmployeeEntity(childComment.getByUser().getMisaId(),
                    childComment.getByUser().getName());
            employeeEntity.setStartPosition(0);
            if (!MISACommon.isNullOrEmpty(employeeEntity.getFullName())) {
                employeeEntity.setLenght(employeeEntity.getFullName().length());
                employeeEntity.setEndPosition(employeeEntity.getFullName().length());
            }
            mentionedEmployees.add(employeeEntity);
        } else {
            if (mentionedEmployees != null) {
                mentionedEmployees.clear();
            }
        }
    }

    /**
     * Opens the comment actions dialog, and only its edit choice is handled here. That choice
     * enters edit mode with the chosen comment as target, loads its content into the input with
     * the cursor at the end, hides the camera button and relabels the reply bar.
     */
    @Override
    public void onEditComment(CommentsData childComment) {
        CommentActionsDialog dialog = new CommentActionsDialog(getContext(), childComment, groupDetail,
                new CommentActionsDialog.OnCommentActionListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onEditComment(CommentsData commentEdit) {
                        isEditMode = true;
                        replyComment = commentEdit;
                        MISACommon.showKeyBoard(messageEditText, getContext());
                        resetMentionState();
                        if (MentionHelper.INSTANCE.hasMention(commentEdit.getContent())) {
                            // For content with mention markup, MentionHelper fills the input and
                            // returns the mentions it placed, which replace the whole list. Plain
                            // content is converted from HTML to text, as in the header.
                            mentionedEmployees = MentionHelper.INSTANCE.setEditableCommentText(
                                    messageEditText,
                                    commentEdit.getContent(),
                                    getContext(),
                                    null,
                                    R.color.colorPrimary,
                                    false,
                                    true
                            );
                        } else {
                            messageEditText.setText(HtmlCompat.fromHtml(commentEdit.getContent(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY).toString().replace("\n\n", ""));
                        }
                        messageEditText.setSelection(messageEditText.getText().length());
                        ivCamera.setVisibility(View.GONE);
                        llReplyComment.setVisibility(View.VISIBLE);
                        tvReplyComment.setText(getString(R.string.editing_the_article));
                    }
                });
        dialog.show();
    }

    /**
     * Must be called before setupListeners for the reply prefill to happen when the screen opens;
     * after that, tvReply runs setupReplyInput again.
     */
    public void setReplyMode(boolean isReplyMode) {
        this.isReplyMode = isReplyMode;
    }

    @Override
    public void onDownloadLink(LinkData link) {
        EventBus.getDefault().post(new EventAnalytic(Feature.REPLY_COMMENT,
                Action.SEND_COMMENT, null));
        MISACommonV2.INSTANCE.download(requireContext(), link.getLink(), link.getFileName(), null, false, 15000, 15000);
    }

    /**
     * Must be called before setupListeners and loadData, which read the parent comment without a
     * null check.
     */
    public void setParentComment(CommentsData parentComment) {
        this.parentComment = parentComment;
    }

    /**
     * Informs other screens with a sticky EventBus post of the post detail marked with the LIKE
     * update type. It then passes the new state to presenter.updateLike.
     */
    @Override
    public void onLikeSuccess(NewFeedRespone newFeedRespone) {
        try {
            if (getActivity() != null && newsFeedDetail != null) {
                newsFeedDetail.setUpdateType(CommonEnum.UpdateUI.LIKE.getValue());
                EventBus.getDefault().postSticky(newsFeedDetail);
            }
            if (presenter != null) {
                presenter.updateLike(newFeedRespone);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hides the keyboard, where a failure only prints its stack trace, and then shows the list of
     * likers. The show call casts the context to AppCompatActivity, so the host must be one.
     */
    @Override
    public void onLikeListClicked(ListLike listLike) {
        if (listLike != null) {
            try {
                MISACommon.hideKeyBoard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ListLikeFragment fragment = ListLikeFragment.newInstance();
                fragment.setPost(listLike.getStatusNewsFeed());
                fragment.setLikeCount(listLike.getStatusNewsFeed().getCountStatus().getCountLike());
                fragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "");
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    }

    /**
     * The group detail is passed to CommentActionsDialog and put into the upload notification's
     * intent.
     */
    public void setGroupDetail(GroupDataDetail groupDetail) {
        this.groupDetail = groupDetail;
    }

    /**
     * Removes the first ViewMore row, marks a top load and requests a page with topCommentId as
     * the cursor; showComments prepends the result. When offline, only a toast is shown and the
     * row stays in place.
     */
    @Override
    public void onSeeMore() {
        try {
            if (getContext() != null && MISACommon.checkNetwork(getContext())) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof ViewMore) {
                        items.remove(i);
                        break;
                    }
                }
                isLoadingTop = true;
                adapter.notifyDataSetChanged();
                loadMode = CommonEnum.TypeLoadMoreComment.Top.getValue();
                loadChildComments();
            } else {
                MISACommon.showToastError(getActivity(), getString(R.string.no_network));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Removes the first ViewMoreButton, marks a bottom load and requests a page with
     * bottomCommentId as the cursor; showComments appends the result. Without a context nothing
     * happens, and when offline only a toast is shown.
     */
    @Override
    public void onViewMore() {
        try {
            if (getContext() != null) {
                if (MISACommon.checkNetwork(getContext())) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) instanceof ViewMoreButton) {
                            items.remove(i);
                            break;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    isLoadingBottom = true;
                    loadMode = CommonEnum.TypeLoadMoreComment.Button.getValue();
                    loadChildComments();
                } else {
                    MISACommon.showToastError(getActivity(), getString(R.string.no_network));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected ReplyCommentPresenter createPresenter() {
        return new ReplyCommentPresenter(this);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Builds the paging request for the parent's replies, with the cursor chosen by loadMode. Top
     * uses topCommentId and Button uses bottomCommentId. Middle uses the parent's last comment id,
     * else the cached KEY_COMMENT_ID_LEVEL_2, else no cursor. Example: the first load of a parent
     * whose last reply has id X asks for 10 replies with load status Middle and cursor X.
     */
    private void loadChildComments() {
        try {
            GetChildCommentPagingParam param = new GetChildCommentPagingParam();
            if (!MISACommon.isNullOrEmpty(parentComment.getId())) {
                param.setCommentLevel1ID(parentComment.getId());
            }
            param.setLoadStatus(loadMode);
            if (loadMode == CommonEnum.TypeLoadMoreComment.Top.getValue()) {
                param.setCommentLevel2ID(topCommentId);
            } else if (loadMode == CommonEnum.TypeLoadMoreComment.Button.getValue()) {
                param.setCommentLevel2ID(bottomCommentId);
            } else if (parentComment.getLastComment() != null && !MISACommon.isNullOrEmpty(parentComment.getLastComment().getId())) {
                param.setCommentLevel2ID(parentComment.getLastComment().getId());
            } else {
                String key = MISACache.getInstance().getStringValue("KEY_COMMENT_ID_LEVEL_2");
                if (!MISACommon.isNullOrEmpty(key)) {
                    param.setCommentLevel2ID(key);
                }
            }
            param.setTake(pageSize);
            presenter.getChildComments(param);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Replaces the attachment list with the picked paths and previews the first one; an event with
     * no paths changes nothing.
     */
    @Subscribe
    public void onEvent(ListImageChooseComment event) {
        try {
            if (event.getListPathSelected().size() > 0) {
                selectedFiles.clear();
                selectedFiles.addAll(event.getListPathSelected());
                ViewUtils.setImageFile(ivImageUpload, event.getListPathSelected().get(0));
                cvImage.setVisibility(View.VISIBLE);
                ivCancel.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void clearSelectedFiles() {
        selectedFiles.clear();
    }

    /**
     * Undoes initViews: it unbinds the widget fields, stops EventBus delivery and switches the
     * window from ADJUST_RESIZE back to ADJUST_NOTHING, all before the base class runs.
     */
    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        newsFeedDetail = null;
        if (getActivity() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        super.onDestroy();
    }

    @Override
    public void onFeedUpdated(NewFeedRespone updatedFeed, boolean isLoadMore) {

    }

    /**
     * Turns the sent parameters into a local reply row instead of reloading the list. The author
     * is the current user from the cache, and the date is now, in the pattern the header parses.
     * The id is the server's commentID, and the first file path becomes the only media link.
     */
    @Override
    public void onCommentPosted(PostCommentMediaParam postComment, String commentID) {
        try {
            resetMentionState();
            if (postComment != null) {
                CommentsData commentData = new CommentsData();
                NewFeedByUser byUser = new NewFeedByUser();
                byUser.setName(postComment.getUserName());
                byUser.setLinkAvatar(MISACommon.getURLAvatar(MISACache.getInstance().getStringValue("ParentID"),
                        CommonEnum.ImageAvatarType.AvatarNormal.getValue()));
                byUser.setMisaId(MISACache.getInstance().getStringValue("KEY_SISAPID"));
                commentData.setContent(postComment.getContent());
                commentData.setCreatedDate(MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSS"));
                commentData.setByUser(byUser);
                commentData.setCommentId(commentID);
                if (uploadedDrive != null) {
                    commentData.setVideoURL(uploadedDrive.getFileUrl());
                }
                if (postComment.getFiles() != null && postComment.getFiles().size() > 0) {
                    if (!MISACommon.isNullOrEmpty(postComment.getFiles().get(0))) {
                        RealmList<CommentMedia> commentMedias = new RealmList<>();
                        CommentMedia commentMedia = new CommentMedia();
                        commentMedia.setLink(postComment.getFiles().get(0));
                        commentMedias.add(commentMedia);
                        commentData.setMedias(commentMedias);
                    }
                }
                // The last row is taken to be the placeholder added on send and is replaced in
                // place, hence notifyItemChanged rather than an insert.
                if (items != null && items.size() > 0) {
                    items.remove(items.size() - 1);
                    items.add(commentData);
                    scrollToPosition(items.size() - 1);
                    adapter.notifyItemChanged(items.size() - 1);
                    // The post's comment count goes up by one and the new reply is stored on the
                    // post. A sticky post with the COMMENT update type, plus an
                    // EventReloadComment, inform other screens.
                    if (newFeedResponse != null) {
                        int commentCount = newFeedResponse.getCommentCount();
                        newFeedResponse.setCommentCount(commentCount + 1);
                        newFeedResponse.setComments(commentData);
                        if (getActivity() != null && newsFeedDetail != null) {
                            newsFeedDetail.setUpdateType(CommonEnum.UpdateUI.COMMENT.getValue());
                            EventBus.getDefault().postSticky(newsFeedDetail);
                            EventBus.getDefault().post(new EventReloadComment());
                        }
                    }
                }
            }
            // Runs whether or not a row was added, so the next send starts with no files and no
            // drive result.
            selectedFiles.clear();
            uploadedDrive = null;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Leaves edit mode and replaces the matching row with the server's version. Rows are matched
     * by getCommentId against the edited comment's getId, and only the first match is replaced.
     * EventReloadComment is posted whether or not a row matched.
     */
    @Override
    public void onCommentEdited(PostCommentMediaParam postComment, CommentsData editComment) {
        try {
            resetMentionState();
            isEditMode = false;
            if (editComment != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CommentsData) {
                        if (((CommentsData) items.get(i)).getCommentId().equals(editComment.getId())) {
                            items.remove(i);
                            items.add(i, editComment);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
            EventBus.getDefault().post(new EventReloadComment());
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Restores the neutral markers, where -1 means no change is recorded. It is called before an
     * edit is loaded and after a post or an edit completes.
     */
    private void resetMentionState() {
        try {
            removedLength = 0;
            insertedLength = 0;
            changeStart = -1;
            changeEnd = -1;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onDataEmpty() {

    }

    @Override
    public void onAnalyticsEvent(String screenName) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reply_comment;
    }

    /**
     * Posts an analytics event, then opens the link through MISACommonV2.
     */
    @Override
    public void onOpenUrl(String link) {
        EventBus.getDefault().post(new EventAnalytic(Feature.REPLY_COMMENT,
                Action.SEND_COMMENT, null));
        MISACommonV2.INSTANCE.openUrl(link, getActivity());
    }

    @Override
    public void onVoteOptionChosen(VoteOptionContentPost optionChosen) {

    }

    @Override
    public void onVoteOptionSelected(VoteOptionContentPost optionChosen, NewFeedRespone newFeedResponse) {

    }

    @Override
    public void onDetailUpdated(NewsFeedDetail newsFeedDetail) {

    }

    /**
     * Binds the widget fields, starts EventBus delivery to the subscribers below, and makes the
     * window resize for the keyboard so that the input bar stays above it. onDestroy reverses all
     * three.
     */
    @Override
    protected void initViews(View root) {
        try {
            ButterKnife.bind(this, root);
            EventBus.getDefault().register(this);
            if (getActivity() != null) {
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            initRecyclerView();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Handles picks for a new comment only; events flagged as a comment are ignored. With paths,
     * it replaces the attachment list, shows the preview and keeps the first path. The thumbnail
     * is built from mediaPath even when no new path arrived, so it then uses the previous pick.
     * createVideoThumbnail returns null for a file it cannot read, which clears the preview and
     * leaves no thumbnail to send.
     */
    @Subscribe
    public void onEvent(ListVideoUpload event) {
        try {
            if (!event.isComment()) {
                if (event.getListPathSelected().size() > 0) {
                    isVideo = event.isVideo();
                    selectedFiles.clear();
                    selectedFiles.addAll(event.getListPathSelected());
                    cvImage.setVisibility(View.VISIBLE);
                    ivCancel.setVisibility(View.VISIBLE);
                    mediaPath = event.getListPathSelected().get(0);
                }
                Bitmap bmp = ThumbnailUtils.createVideoThumbnail(mediaPath, MediaStore.Images.Thumbnails.MINI_KIND);
                ivImageUpload.setImageBitmap(bmp);
                videoThumbnail = bmp;
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * A post deletion event closes the host activity.
     */
    @Subscribe
    public void onEvent(DeletePost event) {
        try {
            if (event != null && getActivity() != null) {
                getActivity().finish();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Shows a generic error toast.
     */
    @Subscribe
    public void onEvent(DeletePostError event) {
        try {
            if (event != null) {
                MISACommon.showToastError(getActivity(), getString(R.string.error_exception));
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Matches on getCommentId, as onCommentEdited does. Only the first match is removed.
     */
    @Subscribe
    public void onEvent(OnDeleteCommentSuccess event) {
        try {
            if (event != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CommentsData) {
                        if (((CommentsData) items.get(i)).getCommentId().equals(event.getCommentId())) {
                            items.remove(i);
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
}
