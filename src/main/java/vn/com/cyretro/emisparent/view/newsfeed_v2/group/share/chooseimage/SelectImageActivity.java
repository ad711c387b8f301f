/*
 * Lists the device's gallery images in a three-column grid and tracks which paths are chosen. The
 * presenter loads the image paths and hands them to onImagesLoaded, which builds one ItemPicture
 * per path, checked when the path is already in selectedPaths. PictureItemBinder reports each
 * check change to onPictureChecked, which keeps selectedPaths in step. In single-select mode a new
 * check unchecks every other picture, so one path remains after it.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.chooseimage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.base2.BaseListActivity;
import app.gallery2.GalleryPresenter;
import app.gallery2.GalleryView;
import binder.PictureItemBinder;
import me.drakeet.multitype.MultiTypeAdapter;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.ItemPicture;
import vn.com.cyretro.emisparent.enties.group.ListImageShare;
import vn.com.cyretro.emisparent.enties.group.ListImageShareV2;
import vn.com.cyretro.emisparent.utils.MISACommon;

/**
 * Picks pictures from the device gallery for a post. Extras: SELECT_MULTI_PICTURE (several
 * pictures, else one), SELECT_PICTURE_RESULT (paths already chosen), EDIT_IMAGE_ACTIVITY (answer
 * the image editor). Done posts the chosen paths as ListImageShare, or ListImageShareV2 for the
 * image editor, and closes.
 */
public class SelectImageActivity extends BaseListActivity<GalleryPresenter> implements GalleryView, PictureItemBinder.Listener {
    private boolean isMultiSelect;
    private boolean forEditImage;
    /**
     * Holds the chosen paths in the order they were last checked. It starts as a copy of
     * SELECT_PICTURE_RESULT, so the caller's list is not changed.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_picture;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new GridLayoutManager(this, 3);
    }

    @Override
    protected MultiTypeAdapter createAdapter() {
        return new MultiTypeAdapter();
    }

    @Override
    protected GalleryPresenter createPresenter() {
        return new GalleryPresenter(this);
    }

    @Override
    protected void setAdapterView(MultiTypeAdapter adapter) {
        adapter.register(ItemPicture.class, new PictureItemBinder(this));
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() != null) {
            isMultiSelect = getIntent().getExtras().getBoolean("SELECT_MULTI_PICTURE");
            forEditImage = getIntent().getExtras().getBoolean("EDIT_IMAGE_ACTIVITY");
            ArrayList<String> chosen = getIntent().getExtras().getStringArrayList("SELECT_PICTURE_RESULT");
            // Without extras every flag stays false: single select, a ListImageShare result and no
            // preset paths.
            if (chosen != null) selectedPaths = new ArrayList<>(chosen);
        }
    }

    @Override
    protected void setupViews() {
    }

    @Override
    protected void setupListeners() {
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
        TextView tvDone = findViewById(R.id.tvDone);
        tvDone.setOnClickListener(v -> {
            MISACommon.disableView(v);
            if (forEditImage) {
                // The same list object is posted. It may be empty, and it keeps preset paths even
                // when the gallery did not list them.
                EventBus.getDefault().post(new ListImageShareV2(selectedPaths));
            } else {
                EventBus.getDefault().post(new ListImageShare(selectedPaths));
            }
            finish();
        });
        // The partial media permission notice is always hidden on this screen.
        findViewById(R.id.tvMediaPermissionPartial).setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        presenter.loadGalleryImages(this);
    }

    @Override
    public void onImagesLoaded(List<String> imagePaths) {
        items.clear();
        for (String path : imagePaths) {
            // Pictures are matched to earlier choices by exact path string.
            items.add(new ItemPicture(path, selectedPaths.contains(path)));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPictureChecked(ItemPicture picture) {
        // Removing the path first means a recheck never stores it twice and an uncheck simply
        // drops it.
        selectedPaths.remove(picture.getPath());
        if (picture.isCheck()) {
            if (!isMultiSelect) {
                // Example: with A checked, checking B clears A from the list and unchecks A's
                // item, leaving only B. The adapter refresh then removes A's tick.
                selectedPaths.clear();
                for (Object item : items) {
                    if (item != picture && item instanceof ItemPicture) ((ItemPicture) item).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
            selectedPaths.add(picture.getPath());
        }
    }

    @Override
    public void showLoading(boolean isShow) {
    }
}
