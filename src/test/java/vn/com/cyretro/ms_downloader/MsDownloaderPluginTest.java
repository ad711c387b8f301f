package vn.com.cyretro.ms_downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;
import com.sun.net.httpserver.HttpServer;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import app.download.DeviceMediaStore;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.com.cyretro.emisparent.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MsDownloaderPluginTest {
    private Context context;
    private HttpServer server;
    private FlutterEngine engine;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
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
        // The worker answers Dart on the main thread.
        for (int i = 0; i < 200 && reply.kind == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(reply.kind != null);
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
    public void redirectAnswersNullNotTheRedirectPage() throws Exception {
        server.createContext("/moved.pdf", exchange -> {
            byte[] body = "<html>Moved</html>".getBytes();
            exchange.getResponseHeaders().add("Location", "/report.pdf");
            exchange.sendResponseHeaders(302, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        DartExecutor.Reply reply = download(url("/moved.pdf"));

        assertEquals("success", reply.kind);
        assertNull(reply.value);
    }

    @Test
    public void deniedStoragePermissionAnswersAnError() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor.Reply reply = activity.getFlutterEngine().getDartExecutor()
                .sendMethodCall("ms_downloader", "downloadFile", Map.of("url", url("/report.pdf"), "fileName", "report.pdf"));
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] denied = new int[asked.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);

        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, denied);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("error", reply.kind);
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
}
