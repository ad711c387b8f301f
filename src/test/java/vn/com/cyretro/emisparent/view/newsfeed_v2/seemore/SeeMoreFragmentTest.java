/*
 * Tests which actions the post actions sheet offers, depending on the manager-page flag and on
 * whether the viewer wrote the post, and checks that saving reaches the server. setUp starts the
 * server, stores viewer id m-lan and builds an empty activity to host the sheet. post builds a
 * minimal post with only an id, an author and a pin state. show opens SeeMoreFragment with a
 * callback that records pin and unpin in pinCalled and sends saves through PostRepository. The
 * save test then reads the post back over plain HTTP until it reports IsSaved as true.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.seemore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.newsfeed2.PostRepository;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.enties.param.InsertSavedPostParam;
import vn.com.cyretro.emisparent.utils.MISACache;

/**
 * The post actions sheet: which actions it offers, and saving a post through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SeeMoreFragmentTest {
    private SchoolServer server;
    private AppCompatActivity activity;
    /**
     * Records which pin callback ran, and stays empty if neither did.
     */
    private String pinCalled = "";

    @Before
    public void setUp() throws Exception {
        server = VoteBackend.startOwn("access-lan-1");
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan");
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The post id is always p-menu, which is the post getPost later reads from the server.
     */
    private NewsFeedDetail post(String authorMisaId, boolean pinned) {
        NewFeedByUser author = new NewFeedByUser();
        author.setMisaId(authorMisaId);
        NewFeedRespone post = new NewFeedRespone();
        post.setId("p-menu");
        post.setByUser(author);
        post.setPin(pinned);
        return new NewsFeedDetail(post, false);
    }

    private View show(NewsFeedDetail detail) {
        SeeMoreFragment sheet = new SeeMoreFragment(new SeeMoreFragment.SeeMoreCallback() {
            @Override
            public void pinPost(NewsFeedDetail d) {
                pinCalled = "pin";
            }

            @Override
            public void unpinPost(NewsFeedDetail d) {
                pinCalled = "unpin";
            }

            @Override
            public void savePost(NewsFeedDetail d, LinearLayout lnSavePost) {
                InsertSavedPostParam param = new InsertSavedPostParam();
                param.setPostID(d.getNewFeed().getId());
                // Subscribes without waiting, so the save runs in the background while the test
                // polls the server for its result.
                PostRepository.getInstance().savePost(param).subscribe();
            }

            @Override
            public void unsavePost(NewsFeedDetail d) {
            }
        });
        // The post is set before show, so the sheet has it when it builds its view.
        sheet.setNewsFeed(detail);
        sheet.show(activity.getSupportFragmentManager(), "");
        // Idling the main looper runs the pending show transaction, so getView returns the sheet's
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    @Test
    public void managerSeesPinEditDeleteOnOwnPostAndPinTapCallsUnpinWhenPinned() {
        // The sheet reads the manager flag from MISACache.
        MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", true);
        // The author id is in upper case while the stored viewer id is m-lan, so the sheet must
        // treat them as the same user.
        View v = show(post("M-LAN", true));
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnPin).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnEditPost).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnDeletePost).getVisibility());
        // A pinned post labels the pin row as unpin, and tapping it calls unpinPost.
        assertEquals(activity.getString(R.string.un_pin_post),
                ((TextView) v.findViewById(R.id.tvPin)).getText().toString());
        v.findViewById(R.id.lnPin).performClick();
        assertEquals("unpin", pinCalled);
    }

    @Test
    public void nonManagerOnAnotherUsersPostOnlySavesAndTheSaveReachesTheServer() throws Exception {
        MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", false);
        View v = show(post("m-other", false));
        // On someone else's post, seen from a page that is not a manager page, pin, edit and
        // delete are all hidden.
        assertEquals(View.GONE, v.findViewById(R.id.lnPin).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.lnEditPost).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.lnDeletePost).getVisibility());
        assertEquals(activity.getString(R.string.save_posts),
                ((TextView) v.findViewById(R.id.tvSavePost)).getText().toString());

        v.findViewById(R.id.lnSavePost).performClick();
        boolean saved = false;
        // Polls up to 300 times at 10 ms for the server's copy of p-menu to contain
        // "IsSaved":true, matched as plain text in the JSON.
        for (int i = 0; i < 300 && !saved; i++) {
            saved = getPost().contains("\"IsSaved\":true");
            if (!saved) Thread.sleep(10);
        }
        assertTrue(saved);
    }

    @Test
    public void nonManagerMayEditAndDeleteOwnPostButNotPinIt() {
        MISACache.getInstance().putBooleanValue("KEY_MANAGER_PAGE", false);
        View v = show(post("m-lan", false));
        // Being the author allows edit and delete, but pin stays hidden without the manager page.
        assertEquals(View.GONE, v.findViewById(R.id.lnPin).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnEditPost).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.lnDeletePost).getVisibility());
    }

    private String getPost() throws Exception {
        // Reads the post straight from the server with the same token header, without the app's
        // repository, so the check sees what was stored.
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "posts/p-menu").openConnection();
        c.setRequestProperty("Authorization", "access-lan-1");
        // Opening the input stream sends the request, and try-with-resources closes it.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
