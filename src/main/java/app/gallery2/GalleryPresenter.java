/*
 * Collects image file paths from the external media store, newest DATE_TAKEN first, and hands them
 * to the attached GalleryView. All of it, including the view callback, runs synchronously on the
 * thread that calls loadGalleryImages.
 */
package app.gallery2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import app.base2.ViewReference;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.emisparent.utils.MISACommon;

public class GalleryPresenter extends ViewReference<GalleryView> {
    private Context context;

    public GalleryPresenter(GalleryView view) {
        super(view);
        // The view must also be a Context, such as an activity; otherwise this cast throws
        // ClassCastException during construction.
        this.context = (Context) view;
    }

    public void loadGalleryImages(AppCompatActivity activity) {
        try {
            // which image properties are we querying
            String[] projection = new String[]{
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };

            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

            // content: style URI for the "primary" external storage volume
            // Make the query.
            Cursor imageCursor = activity.getContentResolver().query(uri, // Uri
                    projection, // Which columns to return
                    null,       // Which rows to return (all rows)
                    null,       // Selection arguments (none)
                    MediaStore.Images.Media.DATE_TAKEN + " DESC"        // Ordering
            );

            int dataColumnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            List<String> pathSet = new ArrayList<>();

            while (imageCursor.moveToNext()) {
                String imagePath = imageCursor.getString(dataColumnIndex);
                // Null or empty paths are dropped, so 10 rows of which 2 lack a path give the view
                // 8 entries, still in date order.
                if (!TextUtils.isEmpty(imagePath)) {
                    pathSet.add(imagePath);
                }
            }
            imageCursor.close();

            // If the view detached while the query ran, the list is discarded and no callback is
            // made.
            if (!isViewAttached() || getView() == null) return;

            getView().onImagesLoaded((pathSet));

        } catch (Exception e) {
            // Any failure, including a missing DATA column, goes to handleException and the view
            // receives no callback.
            MISACommon.handleException(e);
        }
    }
}
