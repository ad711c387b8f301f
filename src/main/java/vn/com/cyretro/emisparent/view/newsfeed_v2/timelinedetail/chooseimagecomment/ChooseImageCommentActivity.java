/*
 * Shows a three-column grid of gallery images with a camera tile first. The user picks one image,
 * or several when the launching intent asks for it, and the chosen paths are posted on the event
 * bus before the screen closes. At start it requests media read permission only when neither full
 * access nor Android 14 partial access is held. With partial access, a banner opens a bottom sheet
 * that offers to grant more or to open app settings. The presenter loads image paths, and
 * onImagesLoaded rebuilds the items, marking those already in selectedPaths. A camera capture is
 * written to a temp file shared through a FileProvider, added to the selection, and then the
 * newest other MediaStore image of the same byte size is deleted.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.chooseimagecomment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import app.base2.BaseListActivity;

import binder.PictureItemBinder;
import binder.TakePictureItemBinder;

import app.gallery2.GalleryPresenter;
import app.gallery2.GalleryView;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;

import observer.BaseObserver;

import pub.devrel.easypermissions.EasyPermissions;

import rx_activity_result2.Result;

import rx_activity_result2.RxActivityResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.ItemPicture;
import vn.com.cyretro.emisparent.enties.ItemTakePicture;
import vn.com.cyretro.emisparent.enties.group.ListImageChooseComment;
import vn.com.cyretro.emisparent.utils.FileUtils;
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISAToastInfo;

public class ChooseImageCommentActivity extends BaseListActivity<GalleryPresenter>
        implements GalleryView,
        TakePictureItemBinder.Listener,
        PictureItemBinder.Listener {
    /**
     * Read from the intent extra "SELECT_MULTI_PICTURE" in setupListeners. When it is false (the
     * default), each pick replaces the whole selection instead of appending.
     */
    private boolean isMultiSelect;
    /**
     * Passed as is to every ListImageChooseComment event. In multi mode nothing prevents the same
     * path being appended twice.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>(); // Danh sách đường dẫn ảnh đã chọn

    /**
     * Khai báo ImageView Back
     */
    @Bind(R.id.imgBack)
    ImageView imgBack;
    /**
     * Khai báo TextView Done
     */
    @Bind(R.id.tvDone)
    TextView tvDone;
    /**
    * Layout danh cho android 14 expaneed
    * */
    @Bind(R.id.tvMediaPermissionPartial)
    TextView tvMediaPermissionPartial;

    /**
     * Bound from the activity layout. setupBottomSheet looks up views with the same ids inside the
     * sheet into locals of the same name, so these fields are not the sheet's rows.
     */
    @Bind(R.id.lnGrantMoreMedias)
    LinearLayout lnGrantMoreMedias;
    @Bind(R.id.lnChangePermission)
    LinearLayout lnChangePermission;
    /**
     * Created in setupBottomSheet during initViews; it must exist before the banner click,
     * onGrantMoreClick or onChangePermissionClick use it.
     */
    BottomSheetDialog bottomSheetDialog;

    /**
     * Registered in initViews; every result goes to onPermissionResult, which reloads the gallery
     * whatever was granted.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;

    /**
     * Captured once in initViews; onResume uses it to detect that full media access was granted
     * while the screen was in the background.
     */
    boolean hasPartialAccess = false;
    /**
     * Output file of the latest camera launch, read by the result callback and by
     * deleteCapturedFromMediaStore.
     */
    private File tempImageFile;

    //region listener
    private View.OnClickListener onBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                cancelAndFinish();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    /**
     * Done hands the current selectedPaths to confirmSelection, which posts them and closes the
     * screen.
     */
    private View.OnClickListener onDoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                confirmSelection();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };
    //endregion

    /**
     * Hàm xử luys logic chụp ảnh
     */
    private void requestCameraPermission() {
        // startPermissionRequest comes from the base activity; the callback opens the camera only
        // through onContinueAfterRequest.
        startPermissionRequest(new ICustomRequestPemission() {
            @Override
            public String[] getPermission() {
                return new String[]{Manifest.permission.CAMERA};
            }
            @Override
            public void onContinueAfterRequest() {
                try {
                    launchCamera();
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "checkPermisstionContact");
                }
            }
            @Override
            public String getPermissionNotifyString() {
                return null;
            }
            @Override
            public int getRequestCode() {
                // Request code 2 differs from the 202 used for the media permission request.
                return 2;
            }
        });
    }

    /**
     * Kiểm tra và yêu cầu quyền đọc ảnh
     * */
    private void checkAndRequestMediaPermission() {
        try {
            // Check trước khi request
            boolean partialAccess = isPartialAccessOnly();
            // Partial access counts as enough to skip the prompt. For example, on Android 14 with
            // only "selected photos" allowed, partialAccess is true, the banner is shown and no
            // system dialog appears.
            if (EasyPermissions.hasPermissions(this, getMediaPermissions())
                    || partialAccess) {
                updatePartialAccessBanner(partialAccess);
                return;
            }
            startPermissionRequest(new ICustomRequestPemission() {
                @Override
                public String[] getPermission() {
                    return getMediaPermissions();
                }

                @Override
                public void onContinueAfterRequest() {
                    try {
                        // Reloads the gallery whatever the user chose, then recomputes partial
                        // access, because the choice may have been "select photos" rather than
                        // full access.
                        presenter.loadGalleryImages(ChooseImageCommentActivity.this);
                        boolean partialAccess = isPartialAccessOnly();

                        if (EasyPermissions.hasPermissions(ChooseImageCommentActivity.this
                                , getMediaPermissions())
                                || partialAccess) {
                            updatePartialAccessBanner(partialAccess);
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex, "checkPermisstionContact");
                    }
                }
                @Override
                public String getPermissionNotifyString() {
                    return null;
                }

                @Override
                public int getRequestCode() {
                    return 202;
                }
            });

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }
    private String[] getMediaPermissions() {
        // Picks the permission set by API level: 34+ asks images, video and user-selected; 33 asks
        // images and video; 30 to 32 asks read storage only; lower levels also ask write. For
        // example, API 31 returns just READ_EXTERNAL_STORAGE. EasyPermissions.hasPermissions over
        // this array is true only when every entry is granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            };
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        } else {
            return new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }
    }
    private void updatePartialAccessBanner(boolean partialAccess) {
        try {
            if (partialAccess) {
                // The fromHtml overload with flags exists from API 24; older versions set the
                // string from getString without HTML parsing.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    tvMediaPermissionPartial.setText(Html.fromHtml(String.format(
                            getString(R.string.select_image_partial)), Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvMediaPermissionPartial.setText(getString(R.string.select_image_partial));
                }
                tvMediaPermissionPartial.setVisibility(View.VISIBLE);
                tvMediaPermissionPartial.setOnClickListener(v -> onPartialBannerClick(v));
            } else {
                // GONE, not INVISIBLE, so the hidden banner takes no space above the grid.
                tvMediaPermissionPartial.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * Kiểm tra trường hợp android 14 chỉ được cấp quyền truy cập một phần ảnh
     * */
    private boolean isPartialAccessOnly() {
        boolean partialAccess = false;
        try {
            // Partial access means user-selected is granted while images and video are not both
            // granted. For example, after "Select photos" the first check is true and images is
            // denied, so the result is true. Below API 34, or if a check throws, the result stays
            // false.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                partialAccess = EasyPermissions.hasPermissions(this,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                        && !EasyPermissions.hasPermissions(this,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO);

            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        return partialAccess;

    }
    private void onPartialBannerClick(View view) {

        try {
            permissionRequest = null;
            // Partial access is checked again at click time. If it still holds, the sheet is
            // shown; otherwise all three Android 14 media permissions are asked through the
            // launcher.
            if(isPartialAccessOnly()){
                // Đẩy BottomSheet Có 3 Layout
                showBottomSheet();
            }else{
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });

            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * The grant map is ignored; the gallery is reloaded so that any newly visible images appear.
     */
    private void onPermissionResult(Map map) {
        try {
            presenter.loadGalleryImages(this);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    private void onGrantMoreClick(View view) {
        try {

            // The sheet is dismissed before the system dialog opens. The launch is guarded because
            // READ_MEDIA_VISUAL_USER_SELECTED exists only from API 34.
            bottomSheetDialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * Mở cài đặt ứng dụng để người dùng cấp toàn bộ quyền
     */
    private void onChangePermissionClick(View view) {
        try {
            bottomSheetDialog.dismiss();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // A "package:" URI for this app's name opens its details page in system settings. If
            // full access is granted there, onResume reloads the gallery when the user comes back.
            android.net.Uri uri = android.net.Uri.fromParts("package", getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    private void onCloseSheetClick(View view) {
        try {
            // hide keeps the same dialog instance, which showBottomSheet shows again later.
            bottomSheetDialog.hide();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    private void setupBottomSheet() {
        try {
            // Each call builds a new dialog and replaces the field. Because initViews calls this
            // twice, the instance from the second call is the one later shown.
            bottomSheetDialog = new BottomSheetDialog(this);
            bottomSheetDialog.setContentView(R.layout.bottomsheet_grant_partical_access_media);
            if (bottomSheetDialog.getWindow() != null) {
                // Dims the activity behind the sheet to half strength.
                bottomSheetDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                bottomSheetDialog.getWindow().setDimAmount(0.5f);
            }
            // design_bottom_sheet is the Material container wrapping the content; clearing its
            // background lets the inflated layout's own background show instead.
            View bottomSheetView = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetView != null) {
                bottomSheetView.setBackground(null);
            }

            // Lookups run in the sheet's view tree; the null checks let a layout without one of
            // these ids still open without that listener.
            View lnGrantMoreMedias = (LinearLayout) bottomSheetDialog.findViewById(R.id.lnGrantMoreMedias);
            if (lnGrantMoreMedias != null) {
                lnGrantMoreMedias.setOnClickListener(v -> onGrantMoreClick(v));
            }
            View lnChangePermission = (LinearLayout) bottomSheetDialog.findViewById(R.id.lnChangePermission);
            if (lnChangePermission != null) {
                lnChangePermission.setOnClickListener(v -> onChangePermissionClick(v));
            }
            // Sự kiện đóng cái Sheet
            View btnClose = (RelativeLayout) bottomSheetDialog.findViewById(R.id.rlClose);
            if (btnClose != null) {
                btnClose.setOnClickListener(v -> onCloseSheetClick(v));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    private void showBottomSheet() {
        try {
            bottomSheetDialog.show();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * xử lý logic mở camera
     */
    private void launchCamera() {
        //region camera method

        try {
            final Intent cam = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera is only used if some app resolves ACTION_IMAGE_CAPTURE; otherwise a toast
            // reports that the device cannot take pictures.
            if (cam.resolveActivity(getPackageManager()) != null) {
                try {
                    // An IOException is only printed and leaves tempImageFile as it was, so the
                    // exists check below decides whether the camera opens.
                    tempImageFile = FileUtils.createTmpFile(this);
                } catch (IOException ex) {
                    ex.printStackTrace();

                }
                if (tempImageFile != null && tempImageFile.exists()) {
                    // The authority is the package name plus ".provider" and must match the
                    // FileProvider declared for this app.
                    Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",
                            tempImageFile);
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cam, PackageManager.MATCH_DEFAULT_ONLY);
                    // Each app that can handle the intent gets read and write grants on the
                    // content URI, because the camera writes EXTRA_OUTPUT through it.
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    cam.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // RxActivityResult starts the intent and delivers the result code in onNext.
                    RxActivityResult.on(this).startIntent(cam).subscribe(new BaseObserver<Result<ChooseImageCommentActivity>>() {
                        @Override
                        public void onNext(Result<ChooseImageCommentActivity> result) {
                            try {
                                if (result.resultCode() == RESULT_OK) {
                                    if (tempImageFile != null) {
                                        // The scanner broadcast registers the file with
                                        // MediaStore. onPictureCaptured calls finish, which does
                                        // not stop this callback, so the MediaStore cleanup below
                                        // still runs.
                                        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempImageFile)));
                                        onPictureCaptured(tempImageFile);
                                    }
                                    deleteCapturedFromMediaStore();
                                } else {
                                    // On cancel the empty temp file is deleted; the field is
                                    // cleared only if the deletion succeeded.
                                    if (tempImageFile != null && tempImageFile.exists()) {
                                        boolean delete = tempImageFile.delete();
                                        if (delete) tempImageFile = null;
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
                }
            } else {
                MISAToastInfo.showToast(this,getString(R.string.device_no_take_picture));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
        //endregion
    }

    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    /**
     * Xoá bản sao của ảnh vừa chụp khỏi thư viện ảnh
     */

    public void deleteCapturedFromMediaStore() {
        // Walks external images newest first by DATE_ADDED and deletes the first row whose file
        // exists, is readable, has a different name from tempImageFile and the same byte length,
        // then stops. For example, with a 2,345,678-byte temp file, rows carrying the temp file's
        // name are skipped and the newest other file of exactly 2,345,678 bytes is removed.
        // tempImageFile must be non-null here.
        Cursor cursor = null;
        try {
            // Query the MediaStore to get the last image taken
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{"_size", MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA, "_size", MediaStore.Images.Media._ID},
                    null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");

            // Iterate over each image in the MediaStore
            while (cursor.moveToNext()) {
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                File imageFile = new File(filePath);
                Log.e("FileCount", String.valueOf(imageFile.getName()));

                // Check if the image is the one captured by the user
                if (imageFile.canRead() && imageFile.exists()&&
                        !imageFile.getName().equalsIgnoreCase(tempImageFile.getName())
                        &&imageFile.length()==tempImageFile.length()) {
                    int rowsDeleted = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=" + cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID)), null);
                    Log.e("FileCount","Delete: "+imageFile.getName()+":"+String.valueOf(rowsDeleted));
                    break; // Stop iterating after deleting the last image captured
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        } finally {
            // Closes the cursor on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }
        }
    }




    /**
     * In single mode the selection becomes just this path. In multi mode the path is appended and
     * a checked cell is inserted at index 1, right after the camera tile at 0. For example, ["a"]
     * becomes ["a", tmp], with the new cell at position 1. finish runs even when the path is
     * empty.
     */
    public void onPictureCaptured(File file) {
        try {
            String fileUrl = file.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(fileUrl)) {
                if (!isMultiSelect) {
                    // Nếu không phải là chế độ multi select
                    selectedPaths.clear();
                    selectedPaths.add(fileUrl);

                    EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
                }else {
                    selectedPaths.add(fileUrl);
                    items.add(1, new ItemPicture(fileUrl, true));
                    adapter.notifyItemInserted(1);
                    EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
                }
            }
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Sets RESULT_CANCELED with an empty intent and posts no event, so listeners keep their
     * previous selection.
     */
    public void cancelAndFinish() {
        try {
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_CANCELED, resultIntent);
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    /**
     * Stores the current epoch milliseconds under "CACHE_AVATAR" before posting the selection.
     */
    public void confirmSelection() {
        try {
            String timeNow = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", timeNow);

            EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onPictureChecked(ItemPicture picture) {
        try {
            if (picture != null) {
                if (picture.isCheck()) {
                    if (!isMultiSelect) {
                        selectedPaths.clear();
                        selectedPaths.add(picture.getPath());
                    }else {
                        selectedPaths.add(picture.getPath());
                    }
                } else {
                    if (selectedPaths.size() > 0 && TextUtils.equals(selectedPaths.get(0), picture.getPath())) {
                        selectedPaths.remove(0);
                    }
                }
            }

            adapter.notifyDataSetChanged();
            EventBus.getDefault().post(new ListImageChooseComment(selectedPaths));
            finish();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onTakePictureClick() {
        try {
            // Kiem tra quyen Camera va thuc hien hanh dong chup anh
            requestCameraPermission();
        } catch (Exception ex) {
            MISACommon.handleException(ex);

        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected void loadData() {
        try {
            // Runs the same presenter load as the permission callbacks; results arrive in
            // onImagesLoaded.
            presenter.loadGalleryImages(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }

    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns per row.
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void setupListeners() {

        try {
            if (getIntent().getExtras() != null) {
                // Without extras the flag keeps its default of false.
                this.isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    try {
                        // Glide is paused while the user drags and resumed when scrolling is idle;
                        // the settling state changes neither.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            Glide.with(recyclerView.getContext()).resumeRequests();
                        }
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            Glide.with(recyclerView.getContext()).pauseRequests();
                        }
                    } catch (Exception ex) {
                        MISACommon.handleException(ex);
                    }
                }
            });

            imgBack.setOnClickListener(onBackClickListener);
            tvDone.setOnClickListener(onDoneClickListener);

            // INVISIBLE hides Done but keeps its space in the toolbar layout.
            tvDone.setVisibility(View.INVISIBLE);

            // Runs after the listeners are attached, so banner clicks and image loads have their
            // views and handlers ready.
            checkAndRequestMediaPermission();

        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }

    }

    @Override
    public void initViews() {
        try {
            hasPartialAccess = isPartialAccessOnly();

            // khoi tao ban dau
            ButterKnife.bind(this);
            // khởi tạo bottomsheet
            setupBottomSheet();
            // bắt sự kiện người dùng tương tác quyền
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult
            );
            // Builds a second dialog that replaces the one from the first call.
            setupBottomSheet();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    /**
     * Tự động cập nhật nếu người dùng tương tác back trong
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            // neu dang trong che do partial va vua duoc cap them quyen
            if (hasPartialAccess
                    && EasyPermissions.hasPermissions(this
                    , Manifest.permission.READ_MEDIA_IMAGES
                    , Manifest.permission.READ_MEDIA_VIDEO)) {
                presenter.loadGalleryImages(this);
                updatePartialAccessBanner(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }
    @Override
    protected void setAdapterView(MultiTypeAdapter itemTypeAdapter) {
        try {
            // Maps the camera tile and picture cells to their binders; both report clicks back to
            // this activity as listener.
            itemTypeAdapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            itemTypeAdapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    public void onImagesLoaded(List<String> picturesList) {
        try {
            // Rebuilds the list from scratch: the camera tile at index 0, then one cell per path,
            // checked when the path is in selectedPaths. For example, pictures [p1, p2] with
            // selection [p2] give [camera, p1 unchecked, p2 checked]. A null or empty list leaves
            // only the camera tile.
            swipeRefresh.setRefreshing(false);
            items.clear();

            // Thêm item để hiển thị nút take picture
            items.add(new ItemTakePicture());

            if (picturesList != null && picturesList.size() > 0) {
                for (int i = 0; i < picturesList.size(); i++) {
                    boolean isMatched = false;
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            if (TextUtils.equals(picturesList.get(i), selectedPaths.get(j))) {
                                isMatched = true;
                                break;
                            }
                        }
                    }

                    items.add(new ItemPicture(picturesList.get(i), isMatched));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }



    @Override
    public void showLoading(boolean isShow) {
    }
}
