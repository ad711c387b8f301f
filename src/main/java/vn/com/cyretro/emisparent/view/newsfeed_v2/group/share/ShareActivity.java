/*
 * A screen for writing a post and sharing it into a group. A RecyclerView lists a header with the
 * poster's name, an editable text item and, once images are picked or captured, one image item
 * chosen by how many paths are selected. Text changes, ListImageShare events, camera captures and
 * link previews all update the shared fields contentPost, selectedImagePaths and linkUrl.
 * updateShareButton reads those fields to enable or dim Share. A bottom sheet of actions and a
 * compact action bar trade places as the keyboard or a link preview appears. Share builds a
 * PostParam for SharePresenter, whose callbacks close the screen or show an error.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseListActivity;
import app.keyboard.KeyboardUtils;
import app.keyboard.KeyboardVisibilityListener;
import observer.BaseObserver;
import app.share.ShareView;
import app.spans.LoadingDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;
import vn.com.cyretro.emisparent.enties.group.ListImageShare;
import vn.com.cyretro.emisparent.enties.group.PostParam;
import vn.com.cyretro.emisparent.enties.group.PostSuccess;
import vn.com.cyretro.emisparent.enties.group.UserPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.ContentPost;
import vn.com.cyretro.emisparent.enties.group.shareiamge.ForImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.InforUser;
import vn.com.cyretro.emisparent.enties.group.shareiamge.MutilImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.OneImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.ThreeImageSelect;
import vn.com.cyretro.emisparent.enties.group.shareiamge.TwoImageSelect;
import vn.com.cyretro.emisparent.enties.newsfeed.Post;
import vn.com.cyretro.emisparent.utils.FileUtils;
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISAToastInfo;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.chooseimage.SelectImageActivity;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.ContentPostBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.ForImageBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.InforUserBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.MutilImageBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.OneImageBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.ThreeImageBinder;
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.itembinder.TwoImageBinder;

public class ShareActivity extends BaseListActivity<SharePresenter> implements ShareView, ContentPostBinder.ContentPostListener {

    @Bind(R.id.vLine)
    View vLine;
    @Bind(R.id.lnAddPost)
    LinearLayout lnAddPost;
    @Bind(R.id.lnAddPostSheet)
    LinearLayout lnAddPostSheet;
    @Bind(R.id.tvCancel)
    TextView tvCancel;
    @Bind(R.id.tvShare)
    TextView tvShare;
    @Bind(R.id.viewTransparent)
    ConstraintLayout viewTransparent;
    @Bind(R.id.lnImage)
    LinearLayout lnImage;
    @Bind(R.id.lnCamera)
    LinearLayout lnCamera;
    @Bind(R.id.lnTag)
    LinearLayout lnTag;
    @Bind(R.id.lnFile)
    LinearLayout lnFile;
    @Bind(R.id.lnEmotion)
    LinearLayout lnEmotion;
    @Bind(R.id.bottomsheet_comment_student)
    RelativeLayout bottomsheetCommentStudent;
    @Bind(R.id.rvData)
    RecyclerView rvData;

    /**
     * Replaced by a fresh dialog on every showProgressDialog call, so dismissProgressDialog closes
     * only the most recent one.
     */
    public LoadingDialog progressDialog;
    /**
     * Read from the "Post" intent extra; it supplies the group and author data for the request,
     * and onShareClick sends nothing while it is null.
     */
    Post post;
    /**
     * Header item; it stays null when the intent has no extras, and the list rebuilds then start
     * directly with the text item.
     */
    InforUser userInfo;
    /**
     * Text item shown in the list; its content is kept current by onContentChanged and read by
     * updateShareButton and onShareClick.
     */
    ContentPost contentPost;
    /**
     * Final URL of the latest link preview, or empty after a null preview; a non-empty value hides
     * both action panels and by itself enables Share.
     */
    String linkUrl;
    PreviewLinkInfoThumbnail previewLink;

    /**
     * Its size picks the image item type; ListImageShare events replace the whole list, while
     * camera captures append to it.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();

    /**
     * Assigned in setupBottomSheet and used by showCommentSheet and updateImageSelection, so those
     * need setupBottomSheet to have run.
     */
    BottomSheetBehavior bottomSheetBehavior;
    /**
     * Temporary output file for the camera intent, read again when the capture result arrives.
     */
    private File photoFile;
    /**
     * Last keyboard state seen by the visibility listener; onPreviewLinkLoaded uses it to choose
     * between the compact bar and the sheet.
     */
    boolean keyboardVisible;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share;
    }

    @Override
    protected void setupViews() {

    }
    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * The adapter starts with no item types; setAdapterView registers one binder per item class.
     */
    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected void setupListeners() {
        // Uses the bound views, so it depends on initViews having called ButterKnife.bind first.
        try {
            // A fresh text item and a cleared list make the list rebuild as [InforUser,]
            // ContentPost each time this runs.
            contentPost = new ContentPost();
            items.clear();
            if (getIntent() != null && getIntent().getExtras() != null) {
                // post is read only when extras exist; it feeds the header name for non-parent
                // logins and every field that Share sends.
                post = (Post) getIntent().getExtras().getSerializable("Post");
                // Tạo InforUser
                userInfo = new InforUser();
                // A parent login shows the cached "ParentName" value, and any other login shows
                // the post's user name.
                if (MISACommon.isLoginParent()) {
                    userInfo.setName(MISACache.getInstance().getStringValue("ParentName"));
                } else {
                    userInfo.setName(post.getUserName());
                }
                items.add(userInfo);
            }
            items.add(contentPost);
            // Share starts dimmed and unclickable; updateShareButton below re-checks it against
            // the current text, images and link.
            tvShare.setAlpha(0.5f);
            tvShare.setClickable(false);
            // The bottom sheet must be set up before the keyboard listener, because that listener
            // can call showBottomSheetDelayed, which uses bottomSheetBehavior.
            setupBottomSheet();

            setupKeyboardAndSheetListeners();
            updateShareButton();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void setupKeyboardAndSheetListeners() {
        try {
            // The branch below mirrors onPreviewLinkLoaded: a link hides both panels, a visible
            // keyboard shows only the compact bar, and a hidden keyboard brings the sheet back
            // after a delay. Change both together.
            KeyboardUtils.addVisibilityListener(this, new KeyboardVisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean visible) {
                    try {
                        keyboardVisible = visible;
                        if (!MISACommon.isNullOrEmpty(linkUrl)) {
                            bottomsheetCommentStudent.setVisibility(View.GONE);
                            lnAddPost.setVisibility(View.GONE);
                        } else if (keyboardVisible) {
                            lnAddPost.setVisibility(View.VISIBLE);
                            bottomsheetCommentStudent.setVisibility(View.GONE);
                        } else {
                            showBottomSheetDelayed();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            lnAddPostSheet.setOnClickListener(this::onAddPostSheetClick);
            lnAddPost.setOnClickListener(this::onAddPostClick);
            lnImage.setOnClickListener(this::onImageClick);
            lnCamera.setOnClickListener(this::onCameraClick);
            lnFile.setOnClickListener(this::onFileClick);
            lnTag.setOnClickListener(this::onTagClick);
            lnEmotion.setOnClickListener(this::onEmotionClick);
            tvCancel.setOnClickListener(this::onCancelClick);
            tvShare.setOnClickListener(this::onShareClick);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Reached through ContentPostBinder, which setAdapterView creates with this activity as its
     * listener. Storing the text lets updateShareButton and onShareClick read it.
     */
    @Override
    public void onContentChanged(String content) {
        try {
            contentPost.setContent(content);
            updateShareButton();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Asks for CAMERA under request code 2 through the base class's startPermissionRequest;
     * openCamera is started from the onContinueAfterRequest callback.
     */
    private void requestCameraPermission() {
        startPermissionRequest(new ICustomRequestPemission() {
            @Override
            public int getRequestCode() {
                return 2;
            }

            @Override
            public String[] getPermission() {
                return new String[]{Manifest.permission.CAMERA};
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    openCamera();
                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }


        });

    }

    /**
     * Appends exactly one image item chosen by count: 1 gives OneImageSelect, 2 gives
     * TwoImageSelect, 3 gives ThreeImageSelect, 4 gives ForImageSelect, and anything else gives
     * MutilImageSelect. For example, 6 paths produce a MutilImageSelect. Both callers clear the
     * list and re-add the header and text first, so only one image item is ever present.
     */
    private void updateImageSelection() {
        if (this.selectedImagePaths.size() == 1) {
            items.add(new OneImageSelect(this.selectedImagePaths));
        } else if (this.selectedImagePaths.size() == 2) {
            items.add(new TwoImageSelect(this.selectedImagePaths));
        } else if (this.selectedImagePaths.size() == 3) {
            items.add(new ThreeImageSelect(this.selectedImagePaths));
        } else if (this.selectedImagePaths.size() == 4) {
            items.add(new ForImageSelect(this.selectedImagePaths));
        } else {
            items.add(new MutilImageSelect(this.selectedImagePaths));
        }
        // After adding images, the sheet is collapsed with its compact header shown, Share is
        // re-checked and the whole list is redrawn.
        lnAddPostSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        updateShareButton();
        adapter.notifyDataSetChanged();
    }

    /**
     * Share is enabled when any of text, images or link is present. For example, empty text with
     * no images but a preview URL still enables it.
     */
    private void updateShareButton() {
        try {
            if (MISACommon.isNullOrEmpty(contentPost.getContent()) && selectedImagePaths.size() <= 0 && MISACommon.isNullOrEmpty(linkUrl)) {
                tvShare.setClickable(false);
                tvShare.setAlpha(0.5f);
            } else {
                tvShare.setClickable(true);
                tvShare.setAlpha(1f);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Uses request code 202. The permissions asked for depend on the platform level, as chosen in
     * getPermission.
     */
    private void requestStoragePermission() {
        startPermissionRequest(new ICustomRequestPemission() {
            @Override
            public int getRequestCode() {
                return 202;
            }

            @Override
            public String[] getPermission() {
                // At API level TIRAMISU and above, media image and video read permissions are
                // requested; below it, external storage read and write are requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                }
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            @Override
            public void onContinueAfterRequest() {

            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }
        });

    }

    /**
     * Tapping the collapsed sheet header expands the sheet again after the standard delay.
     */
    private void onAddPostSheetClick(View view) {
        try {
            MISACommon.disableView(view);
            showBottomSheetDelayed();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Hiding the keyboard makes the visibility listener report false, which brings the bottom
     * sheet back unless a link is set.
     */
    private void onAddPostClick(View view) {
        try {
            MISACommon.disableView(view);
            MISACommon.hideKeyBoard(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The current paths are passed so the picker can start from them. No result is read here; the
     * image list changes only through onEvent or a camera capture.
     */
    private void onImageClick(View view) {
        try {
            MISACommon.disableView(view);
            Intent intent = new Intent(this, SelectImageActivity.class);
            intent.putExtra("SELECT_MULTI_PICTURE", true);
            intent.putExtra("SELECT_PICTURE_RESULT", selectedImagePaths);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The storage and camera requests are issued back to back, and only the camera request's
     * continuation opens the camera.
     */
    private void onCameraClick(View view) {
        try {
            MISACommon.disableView(view);
            requestStoragePermission();
            requestCameraPermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Starts an ACTION_MAIN launcher intent; nothing from it flows back into the post.
     */
    private void onFileClick(View view) {
        try {
            MISACommon.disableView(view);
            Intent intent = new Intent(Intent.ACTION_MAIN, null);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Tag only shows the skill_improving toast.
     */
    private void onTagClick(View view) {
        MISACommon.disableView(view);
        Toast.makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }

    /**
     * Emotion behaves the same as tag and changes no post data.
     */
    private void onEmotionClick(View view) {
        MISACommon.disableView(view);
        Toast.makeText(this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
    }

    /**
     * Closes the screen without sending anything or keeping the draft.
     */
    private void onCancelClick(View view) {
        MISACommon.disableView(view);
        finish();
    }

    /**
     * Builds the request from the source post's group and author, and adds text, files and link
     * only when they are present. The link goes with typeLink 1 and its preview. If post is null,
     * nothing is sent.
     */
    private void onShareClick(View view) {
        try {
            MISACommon.disableView(tvShare);
            if (post != null) {
                PostParam postParam = new PostParam();
                postParam.setGroupID(post.getGroupID());
                postParam.setByUser(new UserPost(post.getAvatarUrl(), post.getMisaId(), post.getUserName(), 1));
                postParam.setGroupName(post.getGroupName());
                if (!MISACommon.isNullOrEmpty(contentPost.getContent())) {
                    postParam.setContent(contentPost.getContent());
                }
                postParam.setUserName(post.getUserName());
                if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
                    postParam.setFiles(selectedImagePaths);
                }
                if(!MISACommon.isNullOrEmpty(linkUrl)) {
                    postParam.setContentLink(linkUrl);
                    postParam.setTypeLink(1);
                }
                if(previewLink != null) {
                    postParam.setPreviewLinkInfoThumbnail(previewLink);
                }
                // The dialog stays up until onCreatePostSuccess or onCreatePostError dismisses it.
                showProgressDialog();

                // Gọi API tạo bài viết
                presenter.createPost(postParam);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * The sheet is made visible before it is expanded, because the keyboard and link branches set
     * it to GONE.
     */
    private void showCommentSheet() {
        bottomsheetCommentStudent.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * The sheet starts expanded, and a swipe to hidden is turned back into collapsed. When
     * expanded, the sheet shows the divider and hides its compact header; when collapsed it does
     * the reverse, leaving lnAddPostSheet as the tap target to reopen it.
     */
    private void setupBottomSheet() {
        try {
            bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetCommentStudent);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        lnAddPostSheet.setVisibility(View.GONE);
                        vLine.setVisibility(View.VISIBLE);
                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        lnAddPostSheet.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex, " CommentStudentActivity setupBottomSheet");
        }
    }

    /**
     * Hides the compact bar at once and expands the sheet 200 ms later. new Handler() posts to the
     * looper of the calling thread.
     */
    private void showBottomSheetDelayed() {
        lnAddPost.setVisibility(View.GONE);
        new Handler().postDelayed(() -> showCommentSheet(), 200); // 200ms delay
    }

    /**
     * Checks that some app can capture a photo and creates a temporary file. It shares the file
     * through the FileProvider authority made of the package name plus ".provider", then starts
     * the capture through RxActivityResult.
     */
    private void openCamera() {
        try {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (takePictureIntent.resolveActivity(getPackageManager()) == null) {
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
                return;//not have camera device in phone to take picture
            }
            // Create the File where the photo should go.
            try {
                // A failed creation is only printed; the existence check below then stops the
                // capture when no file exists.
                photoFile = FileUtils.createTmpFile(this); // get handle to file
            } catch (IOException ignored) {
                ignored.printStackTrace();
            }
            if (photoFile == null || !photoFile.exists()) {
                return;
            }

            // Continue only if the File was successfully created
            Uri photoURI = FileProvider.getUriForFile(ShareActivity.this,
                    getApplicationContext().getPackageName() + ".provider",
                    photoFile);

            // Each app able to handle the capture intent gets read and write access to the output
            // URI so it can write the photo there.
            List<ResolveInfo> resInfoList = this.getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            RxActivityResult.on(this)
                    .startIntent(takePictureIntent)
                    .subscribe(new BaseObserver<Result<ShareActivity>>() {
                        @Override
                        public void onNext(Result<ShareActivity> result) {
                            try {
                                if (result.resultCode() == Activity.RESULT_OK) {
                                    if (photoFile != null) {
                                        // On RESULT_OK the file is announced to the media scanner
                                        // and then added to the post as an image.
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(photoFile)));
                                        addCapturedImage(photoFile);
                                    }
                                } else {
                                    // result not OK  delete it
                                    if (photoFile != null && photoFile.exists()) {
                                        // photoFile is cleared only when the delete succeeds.
                                        boolean deleted = photoFile.delete();
                                        if (deleted) {
                                            photoFile = null;
                                        }
                                    }
                                }
                            } catch (Exception ex) {
                                MISACommon.handleException(ex);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Registers for EventBus so onEvent receives ListImageShare; onDestroy undoes the
     * registration.
     */
    @Override
    protected void initViews() {
        try {
            ButterKnife.bind(this);
            EventBus.getDefault().register(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        // ContentPostBinder gets this activity as its ContentPostListener, which is how
        // onContentChanged is reached.
        adapter.register(InforUser.class, new InforUserBinder(this));
        adapter.register(ContentPost.class, new ContentPostBinder(this, this));
        adapter.register(OneImageSelect.class, new OneImageBinder(this, false));
        adapter.register(TwoImageSelect.class, new TwoImageBinder(this, false));
        adapter.register(ThreeImageSelect.class, new ThreeImageBinder(this, false));
        adapter.register(ForImageSelect.class, new ForImageBinder(this, false));
        adapter.register(MutilImageSelect.class, new MutilImageBinder(this, false));
    }

    @Override
    protected SharePresenter createPresenter() {
        // The activity serves as both the presenter's view and its Context.
        return new SharePresenter(this, this);
    }

    /**
     * Rebuilds the list as header and text, then appends the photo to the existing selection. For
     * example, with 2 picked images a capture makes 3 paths and a ThreeImageSelect item.
     */
    public void addCapturedImage(File imageFile) {
        try {
            items.clear();
            if (userInfo != null) {
                items.add(userInfo);
            }
            items.add(contentPost);
            String path = imageFile.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(path)) {
                selectedImagePaths.add(path);
                updateImageSelection();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showProgressDialog() {
        progressDialog = new LoadingDialog(this);
        progressDialog.show();
    }

    /**
     * Entry point for the presenter side: true opens a new progress dialog and false closes the
     * current one.
     */
    @Override
    public void showLoading(boolean isShow) {
        if (isShow) {
            showProgressDialog();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * A null preview resets linkUrl to empty; the panel branch below then matches the keyboard
     * listener's logic.
     */
    @Override
    public void onPreviewLinkLoaded(PreviewLinkInfoThumbnail previewLinkInfoThumbnail) {
        try {
            previewLink = previewLinkInfoThumbnail;
            if(previewLink != null) {
                linkUrl = previewLink.getFinalUrl();
            } else {
                linkUrl = "";
            }
            if (!MISACommon.isNullOrEmpty(linkUrl)) {
                bottomsheetCommentStudent.setVisibility(View.GONE);
                lnAddPost.setVisibility(View.GONE);
            } else if (keyboardVisible) {
                lnAddPost.setVisibility(View.VISIBLE);
                bottomsheetCommentStudent.setVisibility(View.GONE);
            } else {
                showBottomSheetDelayed();
            }


        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onCreatePostSuccess() {
        // The dialog is dismissed first, and PostSuccess is posted for other subscribers after
        // finish() schedules the close.
        dismissProgressDialog();
        finish();
        EventBus.getDefault().post(new PostSuccess());
    }

    @Override
    public void onCreatePostError() {
        // The screen stays open after a failed post, keeping the draft so Share can be pressed
        // again.
        dismissProgressDialog();
        MISACommon.showToastError(this, getString(R.string.error_exception));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initViews so no event reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posted the event. A
     * non-empty event makes the list the event returns the new selection.
     */
    @Subscribe
    public void onEvent(ListImageShare event) {
        try {
            items.clear();
            if (userInfo != null) {
                items.add(userInfo);
            }
            items.add(contentPost);
            // A null or empty event leaves only the header and text in the list; an empty
            // event also empties selectedImagePaths.
            if (event != null && event.getListPathSelected().size() > 0) {
                this.selectedImagePaths = event.getListPathSelected();
                updateImageSelection();
            } else {
                if (event != null) {
                    this.selectedImagePaths = new ArrayList<>();
                }
                updateShareButton();
                adapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
}
