/*
 * Lets the user edit an existing group post. The post arrives as JSON in the "InfoPost" extra and
 * becomes a list of rows: an author header, an editable content row, and one image-grid row whose
 * class depends on how many images there are. That list is rebuilt whenever images change, through
 * EventBus events from the picker or an image row, or through a camera capture. Text edits and
 * link previews come back through ContentPostBinder callbacks, and each one rechecks whether Share
 * is enabled. Share builds a PostParam for the presenter, whose callbacks close the loading dialog
 * and either finish the screen or show an error.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.editpost;

import android.Manifest;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base2.BaseListActivity;
import app.spans.LoadingDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import observer.BaseObserver;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import contract.EditPostView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.keyboard.KeyboardUtils;
import app.keyboard.KeyboardVisibilityListener;

import me.drakeet.multitype.MultiTypeAdapter;

import rx_activity_result2.Result;

import rx_activity_result2.RxActivityResult;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.MediaData;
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
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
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
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

public class EditPostActivity  extends BaseListActivity<EditPostPresenter> implements EditPostView, ContentPostBinder.ContentPostListener {
    /**
     * Replaced by a new dialog on every showLoading(true), so hideLoading can only dismiss the
     * most recent one.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created in setupBottomSheet. showCommentSheet and addImageItems call it without a null
     * check, so setupBottomSheet must have run before either of them.
     */
    BottomSheetBehavior bottomSheetBehavior;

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
     * Local paths of newly added images, kept apart from the post's existing server media. It is
     * passed to the picker as the current selection and sent as the post's files. Picker events
     * replace it and camera captures append to it.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();

    /**
     * Temp file the camera app writes into. It is set again on each capture and cleared only when
     * a cancelled capture's file is deleted.
     */
    private File cameraImageFile;
    /**
     * This holds the last keyboard-visibility flag from KeyboardVisibility, not a permission
     * result. onPreviewLinkLoaded reads it again to decide which add bar to show.
     */
    boolean hasPermission;

    /**
     * Header row. setupListeners fills it only when the intent has extras, and addContentItems
     * replaces it with a freshly built one.
     */
    private InforUser userInfo;
    /**
     * Content row. Its text feeds both updateShareButtonState and the request built in sharePost.
     */
    private ContentPost contentPost;
    /**
     * The post under edit, parsed in setupListeners. Most methods below dereference it without
     * checking, so they rely on that parse having succeeded.
     */
    private NewsFeedDetail newsFeedDetail;
    /**
     * Set only in onPreviewLinkLoaded. While it is non-empty, both add bars stay hidden and
     * sharePost sends it as the content link.
     */
    private String linkUrl;
    private PreviewLinkInfoThumbnail linkPreview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_post;
    }

    @Override
    protected EditPostPresenter createPresenter() {
        return new EditPostPresenter(this, this);
    }

    @Override
    protected void setupViews() {
    }


    @Override
    protected void initViews() {
        try {
            // Runs the generated ViewBinder, which fills every @Bind field. The listener and list
            // setup below reads those fields.
            ButterKnife.bind(this);
            // Registering here must stay paired with the unregister in onDestroy, or EventBus
            // keeps delivering events to a finished activity.
            EventBus.getDefault().register(this);

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {

    }


    /**
     * The picker's result replaces the whole new-image selection rather than appending to it.
     * Clearing the content row's URL drops the link preview when images are chosen. A null
     * selection leaves selectedImagePaths unchanged and only rebuilds the header and content rows;
     * an empty one empties it.
     */
    @Subscribe
    public void onEvent(ListImageShare listImageShare) {
        try {
            items.clear();
            items.add(userInfo);
            contentPost.setStringUrl("");
            items.add(contentPost);
            if (listImageShare != null && listImageShare.getListPathSelected().size() > 0) {
                selectedImagePaths = listImageShare.getListPathSelected();
                addImageItems();
            } else if (listImageShare != null) {
                selectedImagePaths = new ArrayList<>();
                addImageItems();
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    /**
     * Rebuilds the rows from a TwoImageSelect that carries the remaining server media and local
     * paths. The media are written back onto the post and the paths are copied. Unlike the
     * ListImageShare handler, this one always refreshes the adapter and the Share state.
     */
    @Subscribe
    public void onEvent(TwoImageSelect twoImageSelect) {
        try {
            items.clear();
            items.add(userInfo);
            contentPost.setStringUrl("");
            items.add(contentPost);
            // The branch depends on the combined count. For example, 1 media and 2 paths give 3,
            // so both lists are applied and addImageItems picks a grid. With 0 and 0, both lists
            // are emptied and no image row is added.
            if (twoImageSelect.getImagelist().size() + twoImageSelect.getMedia().size() > 0) {
                RealmList<MediaData> mediaDatas = new RealmList<MediaData>();
                mediaDatas.addAll(twoImageSelect.getMedia());
                newsFeedDetail.getNewFeed().setMedia(mediaDatas);
                // The paths are copied into a new list, so later camera captures append to this
                // screen's own list and not to the event's.
                selectedImagePaths = new ArrayList<>(twoImageSelect.getImagelist());
                addImageItems();
            } else {
                newsFeedDetail.getNewFeed().setMedia(new RealmList<>());
                selectedImagePaths = new ArrayList<>();
            }
            adapter.notifyDataSetChanged();
            updateShareButtonState();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * Builds the initial list from the post being edited. The link URL is copied only into the
     * content row. The linkUrl field stays null until onPreviewLinkLoaded reports a preview.
     */
    @Override
    protected void setupListeners() {
        try {
            contentPost = new ContentPost();

            items.clear();
            if (getIntent() != null && getIntent().getExtras() != null) {
                // The extra holds the whole post as JSON, and Gson turns it back into a
                // NewsFeedDetail.
                String data = getIntent().getExtras().getString("InfoPost");
                newsFeedDetail = GsonHelper.getGson().fromJson(data, NewsFeedDetail.class);
                contentPost.setContent(newsFeedDetail.getNewFeed().getContent());
                if (!MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getPreviewLinkInfo())) {
                    // The preview link info is stored on the post as its own JSON string. Only its
                    // final URL is kept, and only in the content row for display.
                    PreviewLinkInfoThumbnail linkInfoThumbnail = GsonHelper.getGson().fromJson(newsFeedDetail.getNewFeed().getPreviewLinkInfo(), PreviewLinkInfoThumbnail.class);
                    if (linkInfoThumbnail != null && !MISACommon.isNullOrEmpty(linkInfoThumbnail.getFinalUrl())) {
                        contentPost.setStringUrl(linkInfoThumbnail.getFinalUrl());

                    }
                }

                userInfo = new InforUser();
                if (MISACommon.isLoginParent()) {
                    userInfo.setName(MISACache.getInstance().getStringValue("ParentName"));
                } else {
                    userInfo.setName(MISACommon.getTeacherLinkAccountObject().getFullName());
                }
                // The header row is added only inside the extras branch, so without extras the
                // list starts at the content row.
                items.add(userInfo);
            }

            items.add(contentPost);
            // Share starts dimmed and is re-evaluated below only when the post already has media.
            // Otherwise it waits for the first content or link callback.
            tvShare.setAlpha(0.5f);
            setupBottomSheet();
            setupClickListeners();
            // After the listeners, whose registration makes the view clickable again.
            tvShare.setClickable(false);

            // selectedImagePaths is still empty at this point, so the grid depends only on the
            // server media count. One to four media map to the One, Two, Three and For rows, and
            // five or more map to MutilImageSelect.
            if (!newsFeedDetail.getNewFeed().getMediaByRolePermission().isEmpty()) {
                if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 1) {
                    items.add(new OneImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                } else if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 2) {
                    items.add(new TwoImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                } else if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 3) {
                    items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                } else if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 4) {
                    items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));

                } else {
                    items.add(new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                }
                // Matches what the sheet's own collapsed-state callback does: the sheet is
                // collapsed, its add row is shown and the divider is hidden.
                lnAddPostSheet.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                vLine.setVisibility(View.GONE);
                updateShareButtonState();
                adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Wires the keyboard listener and every tap handler. It must run after setupBottomSheet,
     * because the keyboard and sheet handlers use bottomSheetBehavior.
     */
    private void setupClickListeners() {
        try {
            // keyboard shown: compact add bar; keyboard hidden: bottom sheet (unless a link preview is shown)
            KeyboardUtils.addVisibilityListener(this, new KeyboardVisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean hasPermissionContact) {
                    try {
                        hasPermission = hasPermissionContact;
                        // A loaded link preview takes priority over keyboard state and hides both
                        // the sheet and the compact bar.
                        if (!MISACommon.isNullOrEmpty(linkUrl)) {
                            bottomsheetCommentStudent.setVisibility(View.GONE);
                            lnAddPost.setVisibility(View.GONE);
                        } else {
                            if (hasPermission) {
                                lnAddPost.setVisibility(View.VISIBLE);
                                bottomsheetCommentStudent.setVisibility(View.GONE);
                            } else {
                                showCommentSheet();
                            }
                        }

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            lnAddPostSheet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        showCommentSheet();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });
            // Hiding the keyboard makes the visibility listener report false, which then opens the
            // sheet through showCommentSheet.
            lnAddPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        MISACommon.hideKeyBoard(EditPostActivity.this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            lnImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The picker is started with startActivity, so no result returns here. A
                        // new selection is applied through onEvent(ListImageShare).
                        Intent intent = new Intent(EditPostActivity.this, SelectImageActivity.class);
                        intent.putExtra("SELECT_MULTI_PICTURE", true);
                        intent.putExtra("SELECT_PICTURE_RESULT", selectedImagePaths);
                        startActivity(intent);
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            lnCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Both requests start one after the other. Only the camera request's
                        // continuation opens the camera.
                        requestStoragePermission();
                        requestCameraPermission();
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });


            lnFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_MAIN, null);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        startActivity(intent);
                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            lnTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(EditPostActivity.this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
                }
            });

            lnEmotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(EditPostActivity.this, getString(R.string.skill_improving), Toast.LENGTH_SHORT).show();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The screen closes only from the dialog's confirm callback, so dismissing the
                    // dialog keeps the edit open.
                    ConfirmCancelEditPostDialog.newInstance(() -> {
                        closeScreen();
                    }).show(getSupportFragmentManager());
                }

                private void closeScreen() {
                    finish();
                }
            });


            tvShare.setOnClickListener(view -> {
                sharePost(view);
            });
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    private void sharePost(View view) {
        try {
            // Share is disabled before the request is built. It is not re-enabled here on failure.
            MISACommon.disableView(tvShare);
            PostParam postParam = new PostParam();
            postParam.setGroupID(newsFeedDetail.getNewFeed().getByGroup().getGroupID());
            postParam.setPostID(newsFeedDetail.getNewFeed().getId());
            // The IDs of the kept server media are joined with a ";" after each one. For example,
            // IDs 12 and 15 give "12;15;", and no media gives an empty string.
            if (!newsFeedDetail.getNewFeed().getMediaByRolePermission().isEmpty()) {
                StringBuilder extractedIds = new StringBuilder();
                for (MediaData media : newsFeedDetail.getNewFeed().getMediaByRolePermission()) {
                    extractedIds.append(media.getMediaID()).append(";");
                }
                postParam.setOldFiles(extractedIds.toString());
            } else {
                postParam.setOldFiles("");
            }
            // The author sent is the original post's author, rebuilt from its avatar link, MISA ID
            // and name, not the signed-in user.
            postParam.setByUser(new UserPost(newsFeedDetail.getNewFeed().getByUser().getLinkAvatar(), newsFeedDetail.getNewFeed().getByUser().getMisaId(), newsFeedDetail.getNewFeed().getByUser().getName(), 1));
            if (!MISACommon.isNullOrEmpty(newsFeedDetail.getNewFeed().getByGroup().getName())) {
                postParam.setGroupName(newsFeedDetail.getNewFeed().getByGroup().getName());
            }
            if (!MISACommon.isNullOrEmpty(contentPost.getContent())) {
                postParam.setContent(contentPost.getContent());
            }

            postParam.setUserName(newsFeedDetail.getNewFeed().getByUser().getName());
            // New files are attached only when there is at least one local path, so an edit with
            // no new images sends no file list.
            if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
                postParam.setFiles(selectedImagePaths);
            }

            // The link fields are set only after onPreviewLinkLoaded has supplied a non-empty
            // final URL. The URL shown from the original post alone is not sent here.
            if (!MISACommon.isNullOrEmpty(linkUrl)) {
                postParam.setContentLink(linkUrl);
                postParam.setTypeLink(1);
            }
            if (linkPreview != null) {
                postParam.setPreviewLinkInfoThumbnail(linkPreview);

            }
            // The dialog shown here is closed by whichever presenter callback arrives:
            // onShareSuccess, onShareFailed, onShareException or onServerUpdate.
            showLoading(true);
            presenter.sendPost(postParam);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    //bottomsheet show ô bình luận
    private void setupBottomSheet() {
        try {
            // The behaviour is attached to the RelativeLayout sheet and starts expanded.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomsheetCommentStudent);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(View bottomSheet, final int newState) {
                    // A hidden state is immediately turned back into collapsed, so the sheet can
                    // be pushed down but never dismissed.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                    } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        // When expanded, the sheet's own add row is hidden and the divider line is
                        // shown. Collapsing reverses both.
                        lnAddPostSheet.setVisibility(View.GONE);
                        vLine.setVisibility(View.VISIBLE);


                    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {

                        lnAddPostSheet.setVisibility(View.VISIBLE);
                        vLine.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSlide(View bottomSheet, float slideOffset) {

                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    /**
     * The compact bar hides at once, and the sheet appears and expands 200 ms later. The Handler
     * posts to the thread that called this method, which for the callers here is the UI thread.
     */
    private void showCommentSheet() {
        lnAddPost.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomsheetCommentStudent.setVisibility(View.VISIBLE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        }, 200);
    }

    private void openCamera() {
        try {

            // Launches the camera app with a FileProvider URI to a temp file. The capture result
            // is handled in the RxActivityResult subscription instead of onActivityResult.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                try {
                    cameraImageFile = FileUtils.createTmpFile(this);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }

                // Continue only if the File was successfully created
                if (cameraImageFile != null && cameraImageFile.exists()) {
                    // The authority is the app's package name plus ".provider", which has to match
                    // a FileProvider declared in the manifest.
                    Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", cameraImageFile);
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        // Read and write access is granted to every app that can handle the
                        // capture intent, because the one the user picks is not known in advance.
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

                    RxActivityResult.on(this)
                            .startIntent(takePictureIntent)
                            .subscribe(new BaseObserver<Result<EditPostActivity>>() {

                                @Override
                                public void onNext(Result<EditPostActivity> result) {
                                    try {

                                        if (result.resultCode() == RESULT_OK) {

                                            if (cameraImageFile != null) {
                                                // Asks the media scanner to index the new photo
                                                // before its path is added to the post.
                                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraImageFile)));

                                                addCapturedImage(cameraImageFile);
                                            }
                                        } else {
                                            // On cancel or failure the temp file is deleted once;
                                            // a failed delete leaves it in place.
                                            if (cameraImageFile != null && cameraImageFile.exists()) {
                                                boolean deleted = cameraImageFile.delete();
                                                if (deleted) {
                                                    cameraImageFile = null;
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        MISACommon.handleException(e);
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
                }
            } else {
                MISAToastInfo.showToast(this, getString(R.string.device_no_take_picture));
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Rebuilds the rows and appends the captured image's path instead of replacing the selection.
     * For example, two picked images plus one capture give three paths, and addImageItems then
     * chooses the grid for the new total.
     */
    public void addCapturedImage(File imageFile) {
        try {
            items.clear();
            items.add(userInfo);
            // Clearing the content row's URL drops any link preview from display once an image is
            // added, as the picker handlers also do.
            contentPost.setStringUrl("");
            items.add(contentPost);

            String imagePath = imageFile.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(imagePath)) {

                selectedImagePaths.add(imagePath);
                addImageItems();

            }
            updateShareButtonState();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    private void requestCameraPermission() {
        // Its continuation opens the camera, and any exception from that is reported through
        // handleException.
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
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public void onContinueAfterRequest() {
                try {
                    openCamera();

                } catch (Exception e) {
                    MISACommon.handleException(e, "checkPermisstionContact");
                }

            }
        });

    }


    /**
     * Adds one grid row for server media count m plus local path count n. For m from 1 to 3, the
     * row class follows m+n up to four; for example, m=2 and n=1 give ThreeImageSelect. Above
     * four, for example m=3 and n=2, addContentItems rebuilds the list with MutilImageSelect. m of
     * 4 or more always gives MutilImageSelect. With m=0 the rows take only paths, and n=0 adds no
     * row.
     */
    private void addImageItems() {
        if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() + selectedImagePaths.size() > 0) {
            if (!newsFeedDetail.getNewFeed().getMediaByRolePermission().isEmpty()) {
                if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 1) {
                    if (selectedImagePaths.isEmpty()) {
                        items.add(new OneImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else if (selectedImagePaths.size() == 1) {
                        items.add(new TwoImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else if (selectedImagePaths.size() == 2) {
                        items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else if (selectedImagePaths.size() == 3) {
                        items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else {
                        addContentItems();
                    }
                } else if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 2) {
                    if (selectedImagePaths.isEmpty()) {
                        items.add(new TwoImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else if (selectedImagePaths.size() == 1) {
                        items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else if (selectedImagePaths.size() == 2) {
                        items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else {
                        addContentItems();
                    }
                } else if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 3) {
                    if (selectedImagePaths.isEmpty()) {
                        items.add(new ThreeImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else if (selectedImagePaths.size() == 1) {
                        items.add(new ForImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                    } else {
                        addContentItems();
                    }
                } else if (newsFeedDetail.getNewFeed().getMediaByRolePermission().size() == 4) {
                    items.add(new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));

                } else {
                    items.add(new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));
                }
            } else {

                if (selectedImagePaths.size() == 1) {
                    items.add(new OneImageSelect(selectedImagePaths));
                } else if (selectedImagePaths.size() == 2) {
                    items.add(new TwoImageSelect(selectedImagePaths));
                } else if (selectedImagePaths.size() == 3) {
                    items.add(new ThreeImageSelect(selectedImagePaths));
                } else if (selectedImagePaths.size() == 4) {
                    items.add(new ForImageSelect(selectedImagePaths));
                } else if (selectedImagePaths.size() > 4) {
                    items.add(new MutilImageSelect(selectedImagePaths));
                }
            }
        }

        // Runs even when no row was added: the sheet collapses, its add row shows, Share is
        // rechecked and the adapter is refreshed.
        lnAddPostSheet.setVisibility(View.VISIBLE);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        updateShareButtonState();
        adapter.notifyDataSetChanged();
    }


    /**
     * Share is dimmed to 0.5 and made unclickable only when all five sources are empty: text,
     * local paths, link URL, server media and link preview. Anything else enables it. For example,
     * clearing the text of a post with one remaining server image keeps Share enabled.
     */
    private void updateShareButtonState() {
        try {
            if (MISACommon.isNullOrEmpty(contentPost.getContent()) && selectedImagePaths.isEmpty() && MISACommon.isNullOrEmpty(linkUrl) && newsFeedDetail.getNewFeed().getMediaByRolePermission().isEmpty()&& linkPreview ==null) {
                tvShare.setClickable(false);
                tvShare.setAlpha(0.5f);
            } else {
                tvShare.setClickable(true);
                tvShare.setAlpha(1.0f);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    /**
     * Fallback for more than four images in total. It discards every row the caller added,
     * including its header, and rebuilds the header for the signed-in parent or teacher. It reuses
     * contentPost as the caller left it.
     */
    private void addContentItems() {
        items.clear();
        userInfo = new InforUser();
        if (MISACommon.isLoginParent()) {
            userInfo.setName(MISACache.getInstance().getStringValue("ParentName"));
        } else {
            userInfo.setName(MISACommon.getTeacherLinkAccountObject().getFullName());
        }
        items.add(userInfo);
        items.add(contentPost);
        items.add(new MutilImageSelect(selectedImagePaths, newsFeedDetail.getNewFeed().getMediaByRolePermission()));

    }


    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        // Each row class has one binder. ContentPostBinder also gets this activity as its
        // listener, so text changes and link previews come back to onContentChanged and
        // onPreviewLinkLoaded.
        adapter.register(InforUser.class, new InforUserBinder(this));
        adapter.register(ContentPost.class, new ContentPostBinder(this, this));
        adapter.register(OneImageSelect.class, new OneImageBinder(this, true));
        adapter.register(TwoImageSelect.class, new TwoImageBinder(this, true));
        adapter.register(ThreeImageSelect.class, new ThreeImageBinder(this, true));
        adapter.register(ForImageSelect.class, new ForImageBinder(this, true));
        adapter.register(MutilImageSelect.class, new MutilImageBinder(this, true));

    }
    @Override

    public void onPreviewLinkLoaded(PreviewLinkInfoThumbnail link) {
        try {
            // A null preview clears both the stored preview and linkUrl. The bars then follow the
            // last keyboard flag, the same way the keyboard listener does.
            linkPreview = link;
            if (linkPreview != null) {
                linkUrl = linkPreview.getFinalUrl();
            } else {
                linkUrl = "";
            }

            if (!MISACommon.isNullOrEmpty(linkUrl)) {
                bottomsheetCommentStudent.setVisibility(View.GONE);
                lnAddPost.setVisibility(View.GONE);

            } else {
                if (hasPermission) {
                    lnAddPost.setVisibility(View.VISIBLE);
                    bottomsheetCommentStudent.setVisibility(View.GONE);
                } else {
                    showCommentSheet();
                }
            }

            updateShareButtonState();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onContentChanged(String content) {
        try {
            // Keeps contentPost in step with the edited text, because sharePost and
            // updateShareButtonState read it from there.
            contentPost.setContent(content);
            updateShareButtonState();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void showLoading(boolean isShow) {
        // false only dismisses the current dialog. true always creates and shows a new dialog.
        if (!isShow) {
            hideLoading();
            return;
        }
        loadingDialog = new LoadingDialog(EditPostActivity.this);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void requestStoragePermission() {
        // Requests media read permissions on API 33 and above, and legacy external storage read
        // and write below that. Nothing follows the request here; the camera flow continues from
        // requestCameraPermission's continuation.
        startPermissionRequest(new ICustomRequestPemission() {

            @Override
            public int getRequestCode() {
                return 202;
            }

            @Override
            public String[] getPermission() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//33 tren
                    return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
                } else {//32 tro xuong
                    return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
            }

            @Override
            public String getPermissionNotifyString() {
                return null;
            }

            @Override
            public void onContinueAfterRequest() {

            }
        });

    }

    @Override
    public void onShareSuccess() {
        hideLoading();
        // PostSuccess is posted after finish, so EventBus subscribers elsewhere learn that the
        // edit was saved.
        finish();
        EventBus.getDefault().post(new PostSuccess());
    }

    @Override
    public void onShareFailed(String message) {
        // Shows the server's message. onShareException and onServerUpdate below show fixed strings
        // instead. Each of these callbacks closes the loading dialog first.
        hideLoading();
        MISACommon.showToastError(this, message);
    }

    @Override
    public void onShareException() {
        hideLoading();
        MISACommon.showToastError(EditPostActivity.this, getString(R.string.error_exception));

    }

    @Override
    public void onServerUpdate() {
        hideLoading();
        MISACommon.showToastError(EditPostActivity.this, getString(R.string.server_update));
    }

}
