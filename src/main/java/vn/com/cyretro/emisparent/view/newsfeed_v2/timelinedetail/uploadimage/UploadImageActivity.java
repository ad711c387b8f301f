/*
 * Lets the user pick gallery images or capture a new photo, and hands the chosen paths back
 * through EventBus. The presenter loads image paths and calls onImagesLoaded, which rebuilds items
 * as one ItemTakePicture cell followed by ItemPicture cells, marking those already in
 * selectedPaths. Checking a picture, capturing a photo or pressing Done posts a ListImageUpload
 * wrapping selectedPaths and finishes; Back finishes with RESULT_CANCELED. Media permissions
 * depend on the API level. On Android 14 and later, a partial grant shows a notice that opens a
 * bottom sheet offering wider access or the app settings.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.uploadimage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.BaseColumns;
import android.provider.MediaStore;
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

import observer.BaseObserver;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.gallery2.GalleryPresenter;
import app.gallery2.GalleryView;

import binder.PictureItemBinder;
import binder.TakePictureItemBinder;

import app.base2.BaseListActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

import me.drakeet.multitype.MultiTypeAdapter;

import pub.devrel.easypermissions.EasyPermissions;

import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.ItemPicture;
import vn.com.cyretro.emisparent.enties.ItemTakePicture;
import vn.com.cyretro.emisparent.enties.group.ListImageUpload;
import vn.com.cyretro.emisparent.utils.FileUtils;
import vn.com.cyretro.emisparent.utils.ICustomRequestPemission;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.utils.MISACommon;
import vn.com.cyretro.emisparent.utils.MISAToastInfo;


/**
 * Picker screen with a 3-column grid. Cell 0 takes a photo and the other cells are device images.
 * Chosen paths are posted on EventBus as ListImageUpload, and the screen then finishes.
 */
public class UploadImageActivity extends BaseListActivity<GalleryPresenter> implements GalleryView,
        TakePictureItemBinder.Listener, PictureItemBinder.Listener {

    /**
     * Created in openCamera and given to the camera app as its output. The result callback and
     * deleteDuplicateImage read it afterwards, and it is set to null only when a cancelled
     * capture's file is deleted.
     */
    private File tempImageFile;
    @Bind(R.id.imgBack)
    ImageView imgBack;

    @Bind(R.id.tvDone)
    TextView tvDone;
    /**
     * Read from the SELECT_MULTI_PICTURE extra in setupListeners, and false when there are no
     * extras. It decides whether a new choice replaces selectedPaths or is appended to it.
     */
    private boolean isMultiSelect;

    @Bind(R.id.tvMediaPermissionPartial)
    TextView tvMediaPermissionPartial;

    @Bind(R.id.lnGrantMoreMedias)
    LinearLayout lnGrantMoreMedias;

    @Bind(R.id.lnChangePermission)
    LinearLayout lnChangePermission;
    /**
     * Registered in initViews. It launches the system dialog for the Android 13+ media
     * permissions, and its result only triggers a gallery reload in onPermissionResult.
     */
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * In single-select mode this holds at most one path. The same list object is posted on every
     * EventBus event.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Built in setupBottomSheet and shown from the partial-access notice. Its grant-more and
     * settings rows dismiss it, and its close row hides it.
     */
    BottomSheetDialog bottomSheet;
    /**
     * Snapshot of isPartialAccess taken in initViews and not updated afterwards. onResume uses it
     * to notice that full media access was granted while the screen was in the background, for
     * example after visiting app settings.
     */
    boolean hasPartialAccess = false;


    /**
     * Routes the back icon to onCancel. As with every handler here, exceptions go to
     * MISACommon.handleException instead of propagating.
     */
    private View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                onCancel();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };


    /**
     * Routes the Done text to onDone, which posts the current selection even when it is empty.
     */
    private View.OnClickListener doneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                onDone();
            } catch (Exception e) {
                MISACommon.handleException(e);
            }
        }
    };

    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }


    // Xoá file ảnh duplicate sau khi capture
    public void deleteDuplicateImage() {
        // Walks MediaStore images newest first and deletes the first readable, existing file whose
        // name differs from tempImageFile but whose byte length equals it, then stops, so at most
        // one entry is removed per call. It expects tempImageFile to be set.
        Cursor cursor = null;
        try {
            String[] projection = {MediaStore.Images.ImageColumns.SIZE,
                    MediaStore.Images.ImageColumns.DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.DATA,
                    MediaStore.Images.ImageColumns.SIZE,
                    BaseColumns._ID,};
            // order data by date
            String sortOrder = MediaStore.Images.Media.DATE_TAKEN + " DESC";
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, sortOrder);

            while (cursor.moveToNext()) {
                // get the image file absolute path
                String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                File imageFile = new File(filePath);
                Log.e("FileCount", imageFile.getName() + "");

                // Example: with tempImageFile at 2,048,000 bytes, the newest entry under another
                // name that is also exactly 2,048,000 bytes is removed. An entry with
                // tempImageFile's own name, compared ignoring case, is skipped.
                if (imageFile.canRead() && imageFile.exists()
                        && !imageFile.getName().equalsIgnoreCase(tempImageFile.getName()) && imageFile.length() == tempImageFile.length()) {
                    // deletion code
                    int result = getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns._ID + "=" + cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID)), null);
                    Log.e("FileCount", "Delete: " + imageFile.getName() + ":" + result + "");
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Asks for CAMERA through the inherited startPermissionRequest with request code 2, passing a
     * null notify string. openCamera runs from the onContinueAfterRequest callback.
     */
    private void requestCameraPermission() {
        startPermissionRequest(new ICustomRequestPemission() {
            @Override
            public String getPermissionNotifyString() {
                return null;
            }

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
        });
    }

    /**
     * Starts the system capture intent with its output pointed at a new temp file exposed through
     * FileProvider. A toast is shown when no app handles ACTION_IMAGE_CAPTURE. If createTmpFile
     * fails, the error is only printed and no capture starts.
     */
    private void openCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {

                try {
                    tempImageFile = FileUtils.createTmpFile(this);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (tempImageFile != null && tempImageFile.exists()) {
                    // The authority is the package name plus ".provider", which has to match the
                    // FileProvider declared for this app.
                    Uri photoURI = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", tempImageFile);
                    List<ResolveInfo> resolvedIntentActivities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Grants read and write on the output URI to every app that can handle the
                    // capture intent, because whichever camera app runs must write the photo into
                    // it.
                    for (ResolveInfo resolvedIntentInfo : resolvedIntentActivities) {
                        String packageName = resolvedIntentInfo.activityInfo.packageName;
                        grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    RxActivityResult.on(this).startIntent(intent).subscribe(new BaseObserver<Result<UploadImageActivity>>() {
                        @Override
                        public void onNext(Result<UploadImageActivity> activityResult) {
                            try {
                                // On RESULT_OK the file is announced to the media scanner and
                                // returned through onImageCaptured, then deleteDuplicateImage
                                // removes one same-size copy from MediaStore. Any other result
                                // code deletes the temp file.
                                if (activityResult.resultCode() == Activity.RESULT_OK) {
                                    if (tempImageFile != null) {
                                        sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(tempImageFile)));
                                        onImageCaptured(tempImageFile);

                                    }
                                    deleteDuplicateImage();
                                } else {
                                    if (tempImageFile != null && tempImageFile.exists()) {
                                        // tempImageFile is cleared only if the delete succeeded.
                                        if (tempImageFile.delete()) {
                                            tempImageFile = null;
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
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Adds the captured path to selectedPaths, replacing any earlier choice in single-select mode,
     * then posts the list and finishes. In multi-select mode it also inserts a checked ItemPicture
     * into the grid. finish runs even when the path is empty, and in that case nothing is posted.
     */
    public void onImageCaptured(File imageFile) {
        try {
            String imagePath = imageFile.getAbsolutePath();
            if (!MISACommon.isNullOrEmpty(imagePath)) {
                // trả về kết quả cho màn hình đang gọi tới màn này
                if (!isMultiSelect) {
                    selectedPaths.clear();
                    selectedPaths.add(imagePath);
                    // gửi bus tới màn trước và finish
                    EventBus.getDefault().post(new ListImageUpload(selectedPaths));
                } else {
                    selectedPaths.add(imagePath);
                    // Position 1 keeps the ItemTakePicture cell at index 0 in front.
                    items.add(1, new ItemPicture(imagePath, true));
                    adapter.notifyItemInserted(1);
                    // gửi bus tới màn trước và finish
                    EventBus.getDefault().post(new ListImageUpload(selectedPaths));
                }

            }
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Returns RESULT_CANCELED with an empty intent and posts nothing on EventBus.
     */
    public void onCancel() {
        try {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Stores the current time in milliseconds since the epoch, as a decimal string, under
     * CACHE_AVATAR in MISACache. It then posts selectedPaths, even if empty, and finishes.
     */
    public void onDone() {
        try {
            String currentTime = String.valueOf(new Date().getTime());
            MISACache.getInstance().putStringValue("CACHE_AVATAR", currentTime);
            EventBus.getDefault().post(new ListImageUpload(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onPictureChecked(ItemPicture picture) {
        try {
            // lưu lại ảnh khi user check hoặc bỏ check
            if (picture != null) {
                if (picture.isCheck()) {
                    if (!isMultiSelect) {
                        selectedPaths.clear();
                        selectedPaths.add(picture.getPath());
                    } else {
                        selectedPaths.add(picture.getPath());
                    }
                } else {
                    // trường hợp user bỏ chọn ảnh, nếu trường hợp chọn, bỏ chọn trong mảng đã chọn

                    if (selectedPaths.size() > 0 && TextUtils.equals(selectedPaths.get(0), picture.getPath())) {
                        selectedPaths.remove(0);
                    }
                }
            }
            adapter.notifyDataSetChanged();
            // gửi bus tới màn trước và finish
            EventBus.getDefault().post(new ListImageUpload(selectedPaths));
            finish();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    /**
     * Called by TakePictureItemBinder for the first grid cell. Capturing always goes through the
     * camera permission request first.
     */
    @Override
    public void onTakePictureClick() {
        // xử lý cho nút chụp ảnh được clik
        try {
            requestCameraPermission();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void loadData() {
        try {
            // The presenter loads the gallery paths, and onImagesLoaded, the GalleryView callback,
            // fills the grid with them.
            presenter.loadGalleryImages(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Three columns, with the take-picture cell in the first slot of the first row.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
        return layoutManager;
    }


    @Override
    protected void setupViews() {
    }

    @Override
    protected void setupListeners() {
        // The selection mode is read before checkMediaPermission, whose continuation may already
        // load images.
        try {
            if (getIntent().getExtras() != null)
                isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");

            // Khi scroll thì hoãn việc call API glide để load ảnh đc mượt hơn
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView view, int newState) {
                    try {
                        // Glide requests pause while the user drags and resume once scrolling
                        // stops. The SETTLING state leaves them as they are.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            com.bumptech.glide.Glide.with(view.getContext()).resumeRequests();
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                            com.bumptech.glide.Glide.with(view.getContext()).pauseRequests();

                    } catch (Exception e) {
                        MISACommon.handleException(e);
                    }
                }
            });

            imgBack.setOnClickListener(backClickListener);
            tvDone.setOnClickListener(doneClickListener);
            // INVISIBLE keeps the Done text's layout space. Nothing in this class makes it visible
            // again.
            tvDone.setVisibility(View.INVISIBLE);
            checkMediaPermission();


        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        try {
            // Each item class maps to its own binder, and both binders call back into this
            // activity through their Listener interfaces.
            adapter.register(ItemTakePicture.class, new TakePictureItemBinder(this));
            adapter.register(ItemPicture.class, new PictureItemBinder(this));
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    @Override
    public void initViews() {
        try {
            hasPartialAccess = isPartialAccess();
            ButterKnife.bind(this);
            setupBottomSheet();
            // registerForActivityResult has to run before the activity reaches STARTED, so this
            // registration depends on initViews being called while the activity is being created.
            permissionLauncher = registerForActivityResult(
                    new ActivityResultContracts.RequestMultiplePermissions(),
                    this::onPermissionResult
            );
            setupBottomSheet();

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    public void onImagesLoaded(List<String> listItems) {
        try {
            swipeRefresh.setRefreshing(false);
            items.clear();
            items.add(new ItemTakePicture());
            if (listItems != null && listItems.size() > 0) {
                for (int i = 0; i < listItems.size(); i++) {
                    boolean isChecked = false;
                    if (selectedPaths != null && selectedPaths.size() > 0) {
                        for (int j = 0; j < selectedPaths.size(); j++) {
                            // check trường hợp item được chọn thì trả về true để hiển thị
                            if (TextUtils.equals(listItems.get(i), selectedPaths.get(j))) {
                                isChecked = true;
                                break;
                            }
                        }
                    }


                    items.add(new ItemPicture(listItems.get(i), isChecked));
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }


    /**
     * If neither the full media permissions nor Android 14 partial access are held, it requests
     * getMediaPermissions with request code 202. The continuation reloads the gallery and shows or
     * hides the notice once either kind of access is held. When access already exists, only the
     * notice is updated.
     */
    private void checkMediaPermission() {
        try {
            boolean partialAccess = isPartialAccess();
            if (!EasyPermissions.hasPermissions(this, getMediaPermissions()) && !partialAccess) {
                startPermissionRequest(new ICustomRequestPemission() {
                    @Override
                    public String getPermissionNotifyString() {
                        return null;
                    }

                    @Override
                    public int getRequestCode() {
                        return 202;
                    }

                    @Override
                    public String[] getPermission() {
                        return getMediaPermissions();
                    }

                    @Override
                    public void onContinueAfterRequest() {
                        try {
                            presenter.loadGalleryImages(UploadImageActivity.this);
                            boolean hasPartial = isPartialAccess();

                            if (EasyPermissions.hasPermissions(UploadImageActivity.this, getMediaPermissions()) || hasPartial) {
                                updatePartialAccessView(hasPartial);
                            }
                        } catch (Exception e) {
                            MISACommon.handleException(e, "checkPermisstionContact");
                        }
                    }
                });
            } else {
                updatePartialAccessView(partialAccess);
            }

        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Picks the permission set for the running API level. API 34 and up: images, video and
     * user-selected visual media. API 33: images and video. API 30 to 32: read storage. Below 30:
     * read and write storage.
     */
    private String[] getMediaPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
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

    /**
     * On API 24 and up the notice text is parsed as HTML, using the Html.fromHtml overload with
     * flags that exists from that level; below that the raw string is shown. GONE hides the notice
     * without keeping its space.
     */
    private void updatePartialAccessView(boolean partialAccess) {
        try {
            if (partialAccess) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String formatText = String.format(getString(R.string.select_image_partial));
                    tvMediaPermissionPartial.setText(Html.fromHtml(formatText, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvMediaPermissionPartial.setText(getString(R.string.select_image_partial));
                }
                tvMediaPermissionPartial.setVisibility(View.VISIBLE);
                tvMediaPermissionPartial.setOnClickListener(this::onPartialAccessClick);
            } else {
                tvMediaPermissionPartial.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    /**
     * True only on API 34 and up when READ_MEDIA_VISUAL_USER_SELECTED is held without both
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO. Because hasPermissions needs every listed
     * permission, lacking either one counts as partial. On older versions, or on any exception, it
     * returns false.
     */
    private boolean isPartialAccess() {
        try {
            boolean isPartial = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                isPartial = EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) && !EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
            }
            return isPartial;
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
        return false;
    }

    private void onPartialAccessClick(View view) {
        try {
            // Resets the inherited permissionRequest field before the sheet opens or the dialog
            // launches.
            permissionRequest = null;
            if (isPartialAccess()) {
                showBottomSheet();
            } else {
                permissionLauncher.launch(
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES,
                                Manifest.permission.READ_MEDIA_VIDEO,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                        }
                );
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * The map of granted permissions is not read; the gallery reloads whatever the user chose.
     */
    private void onPermissionResult(Map<String, Boolean> result) {
        try {
            presenter.loadGalleryImages(this);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Asks again for full image and video access through the launcher on API 34 and up. On lower
     * versions the click only dismisses the sheet.
     */
    private void onGrantMoreMediasClick(View view) {
        try {
            bottomSheet.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissionLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Opens this app's system details screen. Changes made there are picked up in onResume only
     * when hasPartialAccess was true at creation.
     */
    private void onChangePermissionClick(View view) {
        try {
            bottomSheet.dismiss();
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", this.getApplicationContext().getPackageName(), null);
            intent.setData(uri);
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }


    private void onCloseBottomSheetClick(View view) {
        try {
            bottomSheet.hide();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * Builds the partial-access bottom sheet. It dims the screen behind it at 0.5 and removes the
     * Material container's default background. It also wires the grant-more, settings and close
     * rows to their handlers. Each lookup is null-checked, so a missing id leaves that row without
     * a handler.
     */
    private void setupBottomSheet() {
        try {
            bottomSheet = new BottomSheetDialog(this);
            bottomSheet.setContentView(R.layout.bottomsheet_grant_partical_access_media);

            if (bottomSheet.getWindow() != null) {
                bottomSheet.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                bottomSheet.getWindow().setDimAmount(0.5f);
            }
            View bottomSheetContainer = bottomSheet.findViewById(R.id.design_bottom_sheet);
            if (bottomSheetContainer != null) {
                bottomSheetContainer.setBackground(null);
            }


            LinearLayout lnGrantMoreMedias = bottomSheet.findViewById(R.id.lnGrantMoreMedias);
            if (lnGrantMoreMedias != null)
                lnGrantMoreMedias.setOnClickListener(this::onGrantMoreMediasClick);

            LinearLayout lnChangePermission = bottomSheet.findViewById(R.id.lnChangePermission);
            if (lnChangePermission != null)
                lnChangePermission.setOnClickListener(this::onChangePermissionClick);


            RelativeLayout rlClose = bottomSheet.findViewById(R.id.rlClose);
            if (rlClose != null)
                rlClose.setOnClickListener(this::onCloseBottomSheetClick);


        } catch (Exception e) {
            MISACommon.handleException(e, " CommentStudentActivity setupBottomSheet");
        }
    }

    private void showBottomSheet() {
        try {
            bottomSheet.show();
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * When the screen started with partial access and both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO
     * are now held, reloads the gallery and hides the notice. hasPartialAccess is never reset, so
     * this repeats on every later resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (hasPartialAccess && EasyPermissions.hasPermissions(this, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)) {
                presenter.loadGalleryImages(this);
                updatePartialAccessView(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e);
        }
    }

    /**
     * No loading indicator is shown here. The only progress feedback is the swipe-refresh spinner,
     * which onImagesLoaded stops.
     */
    @Override
    public void showLoading(boolean isShow) {
    }
}
