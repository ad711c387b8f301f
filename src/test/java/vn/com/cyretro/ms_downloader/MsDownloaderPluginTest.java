package vn.com.cyretro.ms_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MsDownloaderPluginTest {
    private Context context;
    private HttpServer server;
    private FlutterEngine engine;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        Robolectric.setupContentProvider(MediaStore.class, "media");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/report.pdf", exchange -> {
            byte[] body = "%PDF-1.4 report".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        engine = new FlutterEngine(context);
        GeneratedPluginRegistrant.registerWith(engine);
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Dart asks for the download; the queued work then runs once its constraints are met. */
    private DartExecutor.Reply download(String url) throws Exception {
        DartExecutor.Reply reply = engine.getDartExecutor()
                .sendMethodCall("ms_downloader", "downloadFile", Map.of("url", url, "fileName", "report.pdf"));
        shadowOf(Looper.getMainLooper()).idle();
        WorkInfo work = WorkManager.getInstance(context).getWorkInfosForUniqueWork(url).get().get(0);
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(work.getId());
        assertTrue(reply.await(10_000));
        return reply;
    }

    @Test
    public void downloadFileAnswersTheSavedFile() throws Exception {
        DartExecutor.Reply reply = download(url("/report.pdf"));

        assertEquals("success", reply.kind);
        assertEquals("%PDF-1.4 report", new String(Files.readAllBytes(new File((String) reply.value).toPath())));
    }

    @Test
    public void failedDownloadAnswersNull() throws Exception {
        DartExecutor.Reply reply = download(url("/missing.pdf"));

        assertEquals("success", reply.kind);
        assertNull(reply.value);
    }

    @Test
    public void argumentsThatAreNoMapAnswerAnError() {
        DartExecutor.Reply reply = engine.getDartExecutor().sendMethodCall("ms_downloader", "downloadFile", "report.pdf");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("error", reply.kind);
        assertEquals("downloadException", reply.errorCode);
    }

    @Test
    public void unknownMethodAnswersNotImplemented() {
        DartExecutor.Reply reply = engine.getDartExecutor().sendMethodCall("ms_downloader", "cancelDownload", null);

        assertEquals("notImplemented", reply.kind);
    }

    /** The device's media store: inserted rows are files in a temporary folder. */
    public static class MediaStore extends ContentProvider {
        private final List<File> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            File file;
            try {
                file = new File(Files.createTempDirectory("media").toFile(), values.getAsString("_display_name"));
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            rows.add(file);
            Uri row = ContentUris.withAppendedId(uri, rows.size() - 1);
            // Robolectric's file descriptors can't be closed on Java 17, so the row is written through a stream.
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
            cursor.addRow(new Object[] {row(uri).getPath()});
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return row(uri).delete() ? 1 : 0;
        }

        private File row(Uri uri) {
            return rows.get((int) ContentUris.parseId(uri));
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
