/*
 * Tests MISACommonV2.download against a JDK HTTP server on a loopback port that serves one small
 * file. The download finishes asynchronously, so awaitStarted alternates between draining the main
 * looper and short sleeps until the activity has started an intent or the attempts run out. A
 * successful download is checked through the ACTION_VIEW intent it starts and through
 * DeviceMediaStore, registered under the media authority, which records the saved files. A request
 * for a path the server lacks must start nothing.
 */
package vn.com.cyretro.emisparent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import app.download.DeviceMediaStore;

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
        // Registers the media store provider under the media authority so saved files are recorded
        // in DeviceMediaStore.rows.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        // Port 0 picks a free loopback port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/photo.jpg", exchange -> {
            // The body is eight ASCII bytes, compared byte for byte with the saved file below.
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
        // Stops at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    /**
     * Polls up to 100 times, 50 ms apart, about five seconds in all; returns the first started
     * intent, or null.
     */
    private Intent awaitStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            // Runs the callbacks the download posted back to the main thread before checking for a
            // started activity.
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
        // Passes null and false for the two optional arguments; both timeouts are 15000 ms.
        MISACommonV2.INSTANCE.download(activity, url, "photo.jpg", null, false, 15000, 15000);

        Intent view = awaitStarted();
        assertNotNull(view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/jpeg", view.getType());
        // The data URI carries the app's FileProvider authority rather than a plain file path.
        assertEquals("vn.com.cyretro.emisparent.provider.ms_downloader", view.getData().getAuthority());
        // The first recorded row is the file that was saved.
        File saved = DeviceMediaStore.rows.get(0);
        assertEquals("JPEGDATA", new String(Files.readAllBytes(saved.toPath())));
    }

    /** A missing file on the server opens nothing. */
    @Test
    public void failedDownloadOpensNothing() throws Exception {
        // No context is registered for this path, so the server answers 404.
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/missing.jpg";
        MISACommonV2.INSTANCE.download(activity, url, "missing.jpg", null, false, 15000, 15000);
        // Gives the failed download time to settle first, so a late start would still be caught by
        // the poll.
        Thread.sleep(500);
        assertNull(awaitStarted());
    }
}
