/*
 * Drives the replies screen for comment c-2 of post p-menu. Each test builds the post and the
 * parent comment itself, passes them to ReplyCommentActivity as Gson JSON extras and waits for a
 * named reply to appear in fragment.items. Results are checked both on screen and on the server,
 * whose replies to c-2 are fetched separately through PostRepository. The lastReply given to
 * openRepliesOfC2 picks which page of replies opens first, which the paging test uses after
 * seeding 25 more replies. waitFor polls the main looper, since loads and sends finish
 * asynchronously.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.newsfeed2.PostRepository;
import app.vote.VoteBackend;
import org.greenrobot.eventbus.EventBus;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.group.ListVideoUpload;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.param.GetChildCommentPagingParam;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivityTest;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.chooseimagecomment.ChooseImageCommentActivity;
import vn.com.cyretro.emisparent.worker.network.GsonHelper;

/**
 * The replies screen for seeded comment c-2 (one reply, c-2-1) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplyCommentActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started with this token for each test and stopped in tearDown.
        server = VoteBackend.startOwn("access-lan-1");
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan");
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[{\"StudentId\":\"s-1\"}]");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static boolean hasReply(List<?> items, String content) {
        return reply(items, content) != null;
    }

    /**
     * Returns the first CommentsData whose content equals the text, or null when none matches.
     */
    private static CommentsData reply(List<?> items, String content) {
        for (Object o : items) {
            if (o instanceof CommentsData && content.equals(((CommentsData) o).getContent())) return (CommentsData) o;
        }
        return null;
    }

    /**
     * Counts every match, so a reply loaded twice by paging shows up as 2.
     */
    private static int count(List<?> items, String content) {
        int n = 0;
        for (Object o : items) if (o instanceof CommentsData && content.equals(((CommentsData) o).getContent())) n++;
        return n;
    }

    private void send(ReplyCommentFragment fragment, String text) {
        ((EditText) fragment.getView().findViewById(R.id.messageEditText)).setText(text);
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
    }

    /** Opens the replies of c-2 (one reply, c-2-1, by m-hoa) and waits for them. */
    private ReplyCommentFragment openRepliesOfC2() throws InterruptedException {
        return openRepliesOfC2(null, "Yes, every day.");
    }

    /** Opens the replies of c-2 at the page that ends with its last reply, and waits for the one named. */
    private ReplyCommentFragment openRepliesOfC2(CommentsData lastReply, String shown) throws InterruptedException {
        NewFeedRespone post = new NewFeedRespone();
        post.setId("p-menu");
        NewFeedByUser author = new NewFeedByUser();
        author.setMisaId("m-lan");
        author.setName("Lan");
        // Built here instead of fetched; both id fields are c-2, the comment whose replies the
        // server holds.
        CommentsData parent = new CommentsData();
        parent.setId("c-2");
        parent.setCommentId("c-2");
        parent.setContent("Is there a vegetarian option?");
        parent.setByUser(author);
        // A null last reply opens the default page; a given reply opens the page that ends with
        // it.
        parent.setLastComment(lastReply);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyCommentActivity.class)
                .putExtra("NewFeedRespone", GsonHelper.getInstance().toJson(post))
                .putExtra("CommentData", GsonHelper.getInstance().toJson(parent));
        ReplyCommentActivity activity = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        ReplyCommentFragment fragment = (ReplyCommentFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ReplyCommentFragment");
        // Loading is asynchronous, so the wait ends only once the named reply is in items.
        waitFor(() -> hasReply(fragment.items, shown));
        return fragment;
    }

    private List<CommentsData> repliesOnServer() {
        GetChildCommentPagingParam param = new GetChildCommentPagingParam();
        param.setCommentLevel1ID("c-2");
        // Reads the server's replies to c-2 in their stored order, apart from what the screen
        // shows.
        return PostRepository.getInstance().getChildComments(param).blockingFirst();
    }

    @Test
    public void showsTheRepliesAndSendsANewOne() throws Exception {
        ReplyCommentFragment fragment = openRepliesOfC2();
        for (int id : new int[]{R.id.ivCamera, R.id.sendMessageButton}) {
            ImageView control = fragment.getView().findViewById(id);
            assertTrue(control.isShown() && control.getDrawable() != null);
        }

        send(fragment, "Thanks!");
        waitFor(() -> hasReply(fragment.items, "Thanks!"));

        List<CommentsData> onServer = repliesOnServer();
        // The seeded c-2-1 plus the new reply make 2, with the new one last.
        assertEquals(2, onServer.size());
        assertEquals("Thanks!", onServer.get(1).getContent());
    }

    @Test
    public void authorEditsAReplyInPlace() throws Exception {
        // Set before the screen opens, to the id of the author of c-2-1.
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-hoa");
        ReplyCommentFragment fragment = openRepliesOfC2();
        CommentsData reply = null;
        // Keeps the last CommentsData in items, the loaded reply to edit.
        for (Object o : fragment.items) if (o instanceof CommentsData) reply = (CommentsData) o;
        // Opens the reply's actions dialog; the next line picks Edit in it.
        fragment.onEditComment(reply);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEditComment).performClick();

        send(fragment, "Yes, every weekday.");
        waitFor(() -> hasReply(fragment.items, "Yes, every weekday."));
        // Still one reply on the server, so the edit changed c-2-1 in place.
        assertEquals(1, repliesOnServer().size());
        assertEquals("Yes, every weekday.", repliesOnServer().get(0).getContent());
    }

    @Test
    public void pictureForAReplyIsChosenForTheReplyBox() throws Exception {
        ReplyCommentFragment fragment = openRepliesOfC2();
        fragment.getView().findViewById(R.id.ivCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("DialogChooseLibraryImageVideo");
        chooser.getDialog().findViewById(R.id.tvChooseImage).performClick();
        // Only the started intent is checked; the picker activity is not run.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChooseImageCommentActivity.class.getName(), started.getComponent().getClassName());
    }

    /** Earlier replies, then newer ones twice: each page comes once, up to the newest reply. */
    @Test
    public void pagingUpThenDownShowsEachReplyOnce() throws Exception {
        String tenth = null;
        // Adds Reply 1 to Reply 25 under c-2, so together with c-2-1 the server holds 26 replies.
        for (int i = 1; i <= 25; i++) {
            PostCommentMediaParam param = new PostCommentMediaParam();
            param.setPostID("p-menu");
            param.setParentCommentID("c-2");
            param.setByUser("{\"MisaId\":\"m-hoa\"}");
            param.setContent("Reply " + i);
            String id = PostRepository.getInstance().uploadPostCommentMedia(param, null, "").blockingFirst().getId();
            // The emitted id comes wrapped in quotes, so they are stripped before it is used as a
            // reply id.
            if (i == 10) tenth = id.replace("\"", "");
        }
        CommentsData lastReply = new CommentsData();
        lastReply.setId(tenth);
        // Opens at the page that ends with Reply 10.
        ReplyCommentFragment fragment = openRepliesOfC2(lastReply, "Reply 10");

        // Loads earlier pages until the oldest reply, c-2-1, is shown.
        fragment.onSeeMore();
        waitFor(() -> hasReply(fragment.items, "Yes, every day."));
        // Loads the next newer page; the appearance of Reply 20 shows that it arrived.
        fragment.onViewMore();
        waitFor(() -> hasReply(fragment.items, "Reply 20"));
        fragment.onViewMore();
        // Ends on the newest reply or on a duplicate of Reply 20, so a repeated page fails the
        // assertions below instead of timing out.
        waitFor(() -> hasReply(fragment.items, "Reply 25") || count(fragment.items, "Reply 20") > 1);
        // Reply 11, the first reply after the opening page, must appear exactly once.
        assertEquals(1, count(fragment.items, "Reply 11"));
        assertTrue(hasReply(fragment.items, "Reply 25"));
    }

    /** A text reply sent after a video reply shows no video. */
    @Test
    @Config(shadows = TimeLineDetailActivityTest.DeviceVideoFrames.class)
    public void textReplyAfterAVideoReplyCarriesNoVideo() throws Exception {
        // Uploads for this test go to this server.
        System.setProperty("api.uploadUrl", server.url());
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        // Replaces setUp's child entry with one carrying StudentID, FullName and TenantId.
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[{\"StudentID\":\"s-1\",\"FullName\":\"Tran Van Minh\",\"TenantId\":\"school-1\"}]");
        ReplyCommentFragment fragment = openRepliesOfC2();
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lunch.mp4");
        Files.write(video.toPath(), "lunch video bytes".getBytes(StandardCharsets.UTF_8));
        // Delivers the video to the screen as a picker result would; the two flags are passed as
        // they stand.
        EventBus.getDefault().post(new ListVideoUpload(new ArrayList<>(Collections.singletonList(video.getPath())), true, false));
        send(fragment, "Our lunch");
        // The video URL is set after the upload, so the wait covers both the reply and its URL.
        waitFor(() -> reply(fragment.items, "Our lunch") != null && reply(fragment.items, "Our lunch").getVideoURL() != null);

        send(fragment, "Just words");
        waitFor(() -> hasReply(fragment.items, "Just words"));
        // The earlier video must not carry over to this reply.
        assertNull(reply(fragment.items, "Just words").getVideoURL());
    }
}
