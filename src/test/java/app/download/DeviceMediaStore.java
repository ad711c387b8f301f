/*
 * Test ContentProvider that acts as a media store by writing real files under external storage.
 * insert creates the folder named by relative_path and records the file in the shared rows list.
 * It returns a Uri whose id is the row's index and registers an output stream on the shadow
 * resolver, so writes to that Uri land in the file. query and delete look the file up by the same
 * index. onCreate clears rows, so each new provider starts empty.
 */
package app.download;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** The device's media store for the download tests: rows are files under external storage, as on a device. */
public class DeviceMediaStore extends ContentProvider {
    /**
     * Static and public so tests can inspect the files. Ids are indices into this list, which this
     * class only adds to or clears in onCreate.
     */
    public static final List<File> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        rows.clear();
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
        // Fails the test if the folder neither exists nor can be created.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        File file = new File(dir, values.getAsString("_display_name"));
        rows.add(file);
        // The first insert gets id 0 and the second id 1, matching their positions in rows.
        Uri row = ContentUris.withAppendedId(uri, rows.size() - 1);
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_data"});
        // Returns only the _data column holding the file's path, whatever projection was asked
        // for.
        cursor.addRow(new Object[] {rows.get((int) ContentUris.parseId(uri)).getPath()});
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // Deletes the file but keeps its row, so later ids stay valid. The return value 1 means
        // one row was removed.
        return rows.get((int) ContentUris.parseId(uri)).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
