/*
 * Drives the post-delete sheet and the comment-action sheet in a Robolectric activity against a
 * loopback server of each test's own. It checks both what the server holds afterwards and which
 * EventBus events arrive. The test object subscribes to the two delete events and collects them in
 * a list, which the polling helper watches. The comment tests also check which actions each sheet
 * shows, based on how the cached user id compares with the comment's author and the group's
 * admins.
 */
package feed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.GroupDataDetail;
import vn.com.cyretro.emisparent.enties.group.OnDeleteCommentSuccess;
import vn.com.cyretro.emisparent.enties.group.creategroup.MemberParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail;
import vn.com.cyretro.emisparent.utils.MISACache;

/**
 * The post and comment action sheets against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class PostAndCommentActionsTest {
    /**
     * A freshly seeded server per test, started in setUp and stopped in tearDown, so the deletions
     * here never reach the shared server from VoteBackend.
     */
    private SchoolServer server;
    private Activity activity;
    /**
     * Events in arrival order; each test asserts on the first one.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = VoteBackend.startOwn("access-lan-1");
        // The id the comment sheets compare against the author and the group admins; the comment
        // c-3 is built with this id as author, and c-2-1 with a different one.
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan");
        // Registered before any click, so the events posted by the sheets reach the two subscriber
        // methods below.
        EventBus.getDefault().register(this);
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Clears any sticky events from the default bus so that none remain for later tests.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Subscribe
    public void onDeletePost(DeletePost event) {
        events.add(event);
    }

    @Subscribe
    public void onDeleteComment(OnDeleteCommentSuccess event) {
        events.add(event);
    }

    /**
     * Polls up to 500 times, 10 ms apart, running queued main-looper tasks each round so work
     * posted back to the main thread gets handled; the final assert fails the test if the
     * condition never held.
     */
    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private int statusOf(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setRequestProperty("Authorization", "access-lan-1");
        return c.getResponseCode();
    }

    @Test
    public void deletePostRemovesItOnTheServerAndPostsTheEvent() throws Exception {
        NewFeedRespone post = new NewFeedRespone();
        post.setId("p-menu");
        NewsFeedDetail detail = new NewsFeedDetail(post, false);
        detail.setPosition(2);
        new DeletePostDialog(activity, detail).show();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        // The click starts the delete; the test then waits for the event before checking the
        // server.
        sheet.findViewById(R.id.tvDelete).performClick();

        waitFor(() -> !events.isEmpty());
        // assertSame: the event must carry the very detail object given to the dialog.
        assertSame(detail, ((DeletePost) events.get(0)).getNewsFeedDetail());
        assertEquals(404, statusOf("posts/p-menu"));
    }

    /**
     * Builds a comment on the seeded post, with both its id and its comment id set to the given
     * id, written by the given author id.
     */
    private CommentsData comment(String id, String authorMisaId) {
        NewFeedByUser author = new NewFeedByUser();
        author.setMisaId(authorMisaId);
        CommentsData c = new CommentsData();
        c.setId(id);
        c.setCommentId(id);
        c.setPostId("p-menu");
        c.setContent("<p>Thanks</p>");
        c.setByUser(author);
        return c;
    }

    @Test
    public void authorDeletesOwnComment() throws Exception {
        // The author id matches the cached user id and no group is given (null), so the sheet
        // offers edit as well as delete.
        new CommentActionsDialog(activity, comment("c-3", "m-lan"), null, c -> { }).show();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvEditComment).getVisibility());
        sheet.findViewById(R.id.tvDelete).performClick();

        waitFor(() -> !events.isEmpty());
        assertEquals("c-3", ((OnDeleteCommentSuccess) events.get(0)).getCommentId());
    }

    @Test
    public void otherParentMayOnlyCopyAComment() {
        // Someone else's comment outside a group: delete and edit stay hidden, and only copy is
        // shown.
        new CommentActionsDialog(activity, comment("c-2-1", "m-hoa"), null, c -> { }).show();
        AlertDialog sheet = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, sheet.findViewById(R.id.tvDelete).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.tvEditComment).getVisibility());
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.tvCopy).getVisibility());
    }

    private MemberParam member(String misaId) {
        MemberParam m = new MemberParam();
        m.setMisaId(misaId);
        return m;
    }

    @Test
    public void inAGroupOnlyItsAdminMayDeleteAnothersComment() {
        GroupDataDetail group = new GroupDataDetail();
        // The cached user is a member but not the admin, so delete stays hidden on another
        // parent's comment.
        group.setMembers(Arrays.asList(member("m-hoa"), member("m-lan")));
        group.setAdmin(Collections.singletonList(member("m-hoa")));
        new CommentActionsDialog(activity, comment("c-2-1", "m-hoa"), group, c -> { }).show();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).getVisibility());

        // The admin id now differs from the cached id only in letter case, and delete becomes
        // visible, so the admin match ignores case.
        group.setAdmin(Collections.singletonList(member("M-LAN")));
        new CommentActionsDialog(activity, comment("c-2-1", "m-hoa"), group, c -> { }).show();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).getVisibility());
    }
}
