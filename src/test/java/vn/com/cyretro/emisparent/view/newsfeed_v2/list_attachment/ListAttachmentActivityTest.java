/*
 * Checks the attachment list screen against a SchoolServer built from a JSON data file. It covers
 * the media grid, count labels and viewer for a seeded post, and the download-all flow saving into
 * a content provider registered for the test. setUp starts the server on its first run, points the
 * API base URL at it, and stores the token and tenant before resetting PostRepository.
 * postWithThreeImages uploads a post with OkHttp directly to the server, giving the download test
 * a post with several images. Grid contents arrive asynchronously, so each test polls the adapter
 * count while idling the main looper.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.list_attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import app.download.DeviceMediaStore;
import app.newsfeed2.PostRepository;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.MISACache;

@RunWith(RobolectricTestRunner.class)
public class ListAttachmentActivityTest {
    /**
     * The field is static and never stopped, so later tests in the class reuse the same server and
     * its data, including posts uploaded by earlier tests.
     */
    private static SchoolServer server;

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port, and server.url() reports the resulting
            // address.
            server = new SchoolServer(Paths.get("stubs/server/school-data.json"), 0);
            System.setProperty(config.ApiConfig.BASE_URL_PROPERTY, server.url());
        }
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-lan-1");
        MISACache.getInstance().putStringValue("TENANT_ID", "school-1");
        // Resets the PostRepository singleton after the cache values above are set, so each test
        // starts with a fresh instance.
        PostRepository.resetInstance();
    }

    /** openChildImageListInPost: the grid comes from the server's media list of the post; a cell opens the viewer. */
    @Test
    public void showsServerMediaAndOpensViewer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, ListAttachmentActivity.class).putExtra("PostID", "p-menu");
        ListAttachmentActivity activity = Robolectric.buildActivity(ListAttachmentActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvAttachment);
        // Polls up to 100 times at 50 ms, about five seconds, until the grid holds any item.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Post p-menu has one media item, so the count label ends in "(1)" and the download label
        // is formatted with "1".
        assertEquals(1, grid.getAdapter().getItemCount());
        assertTrue(((TextView) activity.findViewById(R.id.tvCount)).getText().toString().endsWith("(1)"));
        assertEquals(String.format(context.getString(R.string.list_attachment_label_download), "1"),
                ((TextView) activity.findViewById(R.id.tvDownloadLabel)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnDownloadIntoDevice).getVisibility());

        // The grid has to be measured and laid out before a view holder exists at position 0.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Advances the clock 600 ms so that delayed work from the click, including opening the
        // viewer, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        // The viewer shows its position as index over total, here 1/1.
        assertEquals("1/1", ((TextView) viewer.findViewById(R.id.tvContent)).getText().toString());
    }

    /** A post with three images, as the backend stand-in stores a post's uploaded pictures. */
    private static String postWithThreeImages() throws Exception {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("GroupID", "g-1a");
        for (int i = 0; i < 3; i++) {
            // Each part's body is "JPEG" plus its index, for example "JPEG0", which is five bytes.
            // The download test expects every saved file to have that length.
            form.addFormDataPart("Files", "photo" + i + ".jpg", RequestBody.create(("JPEG" + i).getBytes(), MediaType.parse("image/jpeg")));
        }
        // A PUT to posts, with the token as the Authorization header, creates the post.
        Request put = new Request.Builder().url(server.url() + "posts").header("Authorization", "access-lan-1").put(form.build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(put).execute()) {
            // The response body is JSON whose Id field holds the new post's id. try-with-resources
            // closes the response.
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("Id").getAsString();
        }
    }

    /** Download into device: the device grants what the manifest declares, and each image lands in the media store. */
    @Test
    public void downloadAllSavesEveryImage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers DeviceMediaStore under the authority "media", so saved images are recorded in
        // its rows.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        Intent intent = new Intent(context, ListAttachmentActivity.class).putExtra("PostID", postWithThreeImages());
        ListAttachmentActivity activity = Robolectric.buildActivity(ListAttachmentActivity.class, intent).setup().get();
        RecyclerView grid = activity.findViewById(R.id.rvAttachment);
        // Waits until all three uploaded images are in the grid before starting the download.
        for (int i = 0; i < 100 && grid.getAdapter().getItemCount() < 3; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        activity.findViewById(R.id.btnDownloadIntoDevice).performClick();
        // The click asks for permissions, and the request is read back from the shadow activity.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        List<String> declared = Arrays.asList(context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Each requested permission is granted only if the app's manifest declares it and is
        // denied otherwise. The answers array matches the request in length and order.
        int[] answers = new int[asked.requestedPermissions.length];
        for (int i = 0; i < answers.length; i++) {
            answers[i] = declared.contains(asked.requestedPermissions[i]) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Delivers the answers with the same request code, as the platform would after the user
        // responds.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        // the screen's toast says when every image is saved
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(context.getString(R.string.list_attachment_msg_download_successfully), ShadowToast.getTextOfLatestToast());
        // One row is expected for each uploaded image.
        assertEquals(3, DeviceMediaStore.rows.size());
        for (File file : DeviceMediaStore.rows) {
            // Each saved file holds the five bytes uploaded for it, which shows the bytes came
            // from the server.
            assertEquals(5, file.length());
        }
    }
}
