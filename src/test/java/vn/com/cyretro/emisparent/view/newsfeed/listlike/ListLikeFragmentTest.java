/*
 * Checks that the likers sheet fetches and lists everyone who liked a post. VoteBackend.startOwn
 * gives each test its own SchoolServer, started with a token. Two likes are posted to it over
 * plain HTTP with different tokens, and then ListLikeFragment is shown on a fresh activity for
 * that post id. The test polls the main looper until the sheet holds two UserLike entries or about
 * five seconds pass, then checks the list and the count label.
 */
package vn.com.cyretro.emisparent.view.newsfeed.listlike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.enties.newsfeed.StatusNewsFeed;
import vn.com.cyretro.emisparent.enties.newsfeed.UserLike;

/**
 * The likers sheet loads the post's likers from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ListLikeFragmentTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // A separate server for each test, so likes from one test cannot carry over into the next.
        server = VoteBackend.startOwn("access-lan-1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts IsLike true on post p-menu as the user behind the token; the Authorization header
     * carries the bare token with no scheme.
     */
    private void like(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "posts/p-menu/like").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"IsLike\":true}".getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the answer.
        assertEquals(200, c.getResponseCode());
    }

    /**
     * Filters the sheet's item list down to its UserLike entries.
     */
    private static List<UserLike> likers(ListLikeFragment f) {
        List<UserLike> out = new ArrayList<>();
        for (Object o : f.items) if (o instanceof UserLike) out.add((UserLike) o);
        return out;
    }

    @Test
    public void sheetShowsEveryoneWhoLikedThePost() throws Exception {
        like("access-lan-1");
        like("access-hoa-1");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StatusNewsFeed post = new StatusNewsFeed();
        post.setId("p-menu");
        ListLikeFragment sheet = ListLikeFragment.newInstance();
        sheet.setPost(post);
        sheet.setLikeCount(2);
        sheet.show(activity.getSupportFragmentManager(), "likes");

        // Up to 500 rounds of 10 ms, about five seconds, ending as soon as both likers have
        // arrived.
        for (int i = 0; i < 500 && likers(sheet).size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, likers(sheet).size());
        assertEquals("2", sheet.tvNumberLike.getText().toString());
        // No rows other than the two likers are in the list.
        assertTrue(sheet.items.size() == 2);
    }
}
