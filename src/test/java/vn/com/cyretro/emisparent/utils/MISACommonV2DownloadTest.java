package vn.com.cyretro.emisparent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MISACommonV2DownloadTest {
    private HttpServer server;
    private FragmentActivity activity;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(MediaStore.class, "media");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/photo.jpg", exchange -> {
            byte[] body = "JPEGDATA".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** The file is saved in the device's pictures and opened through the app's FileProvider. */
    @Test
    public void downloadSavesAndOpensTheFile() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/photo.jpg";
        MISACommonV2.INSTANCE.download(activity, url, "photo.jpg", null, false, 15000, 15000);

        Intent view = awaitStarted();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        assertEquals("vn.com.cyretro.emisparent.provider.ms_downloader", view.getData().getAuthority());
        File saved = MediaStore.rows.get(0);
        assertEquals("JPEGDATA", new String(Files.readAllBytes(saved.toPath())));
    }

    /** A missing file on the server opens nothing. */
    @Test
    public void failedDownloadOpensNothing() throws Exception {
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.jpg";
        MISACommonV2.INSTANCE.download(activity, url, "missing.jpg", null, false, 15000, 15000);
        Thread.sleep(500);
        assertNull(awaitStarted());
    }

    /** The device's media store: rows are files under external storage, as on a device. */
    public static class MediaStore extends ContentProvider {
        static final List<File> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            rows.clear();
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File dir = new File(Environment.getExternalStorageDirectory(), values.getAsString("relative_path"));
            assertTrue(dir.isDirectory() || dir.mkdirs());
            File file = new File(dir, values.getAsString("_display_name"));
            rows.add(file);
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
            cursor.addRow(new Object[] {rows.get((int) ContentUris.parseId(uri)).getPath()});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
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
}
