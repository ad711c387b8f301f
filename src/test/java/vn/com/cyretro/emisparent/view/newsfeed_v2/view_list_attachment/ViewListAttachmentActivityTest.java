package vn.com.cyretro.emisparent.view.newsfeed_v2.view_list_attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import vn.com.cyretro.emisparent.R;

@RunWith(RobolectricTestRunner.class)
public class ViewListAttachmentActivityTest {
    private Context context;
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "jpeg".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static boolean finished(WorkManager workManager, String link) throws Exception {
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork(link).get();
        return work.size() == 1 && work.get(0).getState().isFinished();
    }

    /** The grid and counts come from the post's JSON; confirming downloads every image (not the video) and loading ends when all finish. */
    @Test
    public void showsGridAndDownloadsAllImages() throws Exception {
        String a = url("/a.jpg?width=1200&height=800");
        String b = url("/b.png");
        String video = url("/c.mp4");
        String post = "{\"Media\":["
                + "{\"Link\":\"" + a + "\",\"Name\":\"a.jpg\",\"Type\":1},"
                + "{\"Link\":\"" + b + "\",\"Name\":\"b.png\",\"Type\":1},"
                + "{\"Link\":\"" + url("/c.jpg") + "\",\"LinkVideo\":\"" + video + "\",\"Name\":\"c.mp4\",\"Type\":2}]}";
        Intent intent = new Intent(context, ViewListAttachmentActivity.class).putExtra("NewsfeedResponse", post);
        ViewListAttachmentActivity activity = Robolectric.buildActivity(ViewListAttachmentActivity.class, intent).setup().get();

        assertEquals(context.getString(R.string.list_video) + " & " + context.getString(R.string.list_image),
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(" (3)", ((TextView) activity.findViewById(R.id.tvTitleQuantity)).getText().toString());
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.gridViewAttachment)).getAdapter().getItemCount());

        activity.findViewById(R.id.btnDownloadIntoDevice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDownloadImagesDialog");
        assertNotNull(confirm);
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View loading = activity.findViewById(R.id.containerLoading);
        WorkManager workManager = WorkManager.getInstance(context);
        boolean finished = false;
        for (int i = 0; i < 100 && !(finished && loading.getVisibility() == View.GONE); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            finished = finished(workManager, a) && finished(workManager, b);
        }
        assertTrue(finished);
        // Hidden once every image's work has finished; the success toast follows it.
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(0, workManager.getWorkInfosForUniqueWork(url("/c.jpg")).get().size());
    }
}
