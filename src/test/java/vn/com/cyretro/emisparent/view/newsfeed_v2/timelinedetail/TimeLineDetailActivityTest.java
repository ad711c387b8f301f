package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.newsfeed.NewsFeedCommentFragment;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.emisparent.utils.MISACache;

/**
 * Post detail opened with a seeded post: the post and its comments show, and a comment reaches the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLineDetailActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = VoteBackend.startOwn("access-lan-1");
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan");
        MISACache.getInstance().putStringValue("KEY_DB_OPTION", "{\"AllowParentCommentPost\":true}");
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[{\"StudentID\":\"s-minh\",\"FullName\":\"Tran Van Minh\",\"TenantId\":\"school-1\"}]");
    }

    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Test
    public void showsSeededPostWithCommentsAndSendsAComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeLineDetailActivity.class);
        intent.putExtra("NewFeedRespone", get("posts/p-menu"));
        TimeLineDetailActivity activity = Robolectric.buildActivity(TimeLineDetailActivity.class, intent).setup().get();
        NewsFeedCommentFragment fragment = (NewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment");
        waitFor(() -> comments(fragment).size() == 3);
        assertEquals("Thank you!", comments(fragment).get(0).getContent());
        assertTrue(fragment.items.get(0) instanceof NewsFeedOneMedia);
        waitFor(() -> get("posts/p-menu").contains("\"IsView\":true"));
        RecyclerView list = fragment.getView().findViewById(R.id.rvData);
        assertEquals(fragment.items.size(), list.getAdapter().getItemCount());

        ((EditText) fragment.getView().findViewById(R.id.messageEditText)).setText("See you at lunch");
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
        waitFor(() -> comments(fragment).size() == 4);
        assertEquals("See you at lunch", comments(fragment).get(3).getContent());
        assertTrue(get("posts/p-menu").contains("\"CommentCount\":5"));
    }

    @Test
    public void parentWithNoCachedChildCannotComment() {
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeLineDetailActivity.class);
        intent.putExtra("NewFeedRespone", get("posts/p-menu"));
        TimeLineDetailActivity activity = Robolectric.buildActivity(TimeLineDetailActivity.class, intent).setup().get();
        NewsFeedCommentFragment fragment = (NewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment");
        EditText message = fragment.getView().findViewById(R.id.messageEditText);
        message.setText("Hello");
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", message.getText().toString());
        assertTrue(get("posts/p-menu").contains("\"CommentCount\":4"));
    }

    private static List<CommentsData> comments(NewsFeedCommentFragment fragment) {
        List<CommentsData> list = new ArrayList<>();
        for (Object item : fragment.items) if (item instanceof CommentsData) list.add((CommentsData) item);
        return list;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private String get(String path) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
            c.setRequestProperty("Authorization", "access-lan-1");
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
