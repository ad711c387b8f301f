package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.replycomment;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.DialogFragment;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.newsfeed2.PostRepository;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;
import vn.com.cyretro.emisparent.enties.param.GetChildCommentPagingParam;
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
        for (Object o : items) {
            if (o instanceof CommentsData && content.equals(((CommentsData) o).getContent())) return true;
        }
        return false;
    }

    /** Opens the replies of c-2 (one reply, c-2-1, by m-hoa) and waits for them. */
    private ReplyCommentFragment openRepliesOfC2() throws InterruptedException {
        NewFeedRespone post = new NewFeedRespone();
        post.setId("p-menu");
        NewFeedByUser author = new NewFeedByUser();
        author.setMisaId("m-lan");
        author.setName("Lan");
        CommentsData parent = new CommentsData();
        parent.setId("c-2");
        parent.setCommentId("c-2");
        parent.setContent("Is there a vegetarian option?");
        parent.setByUser(author);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReplyCommentActivity.class)
                .putExtra("NewFeedRespone", GsonHelper.getInstance().toJson(post))
                .putExtra("CommentData", GsonHelper.getInstance().toJson(parent));
        ReplyCommentActivity activity = Robolectric.buildActivity(ReplyCommentActivity.class, intent).setup().get();
        ReplyCommentFragment fragment = (ReplyCommentFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("ReplyCommentFragment");
        waitFor(() -> hasReply(fragment.items, "Yes, every day."));
        return fragment;
    }

    private List<CommentsData> repliesOnServer() {
        GetChildCommentPagingParam param = new GetChildCommentPagingParam();
        param.setCommentLevel1ID("c-2");
        return PostRepository.getInstance().getChildComments(param).blockingFirst();
    }

    @Test
    public void showsTheRepliesAndSendsANewOne() throws Exception {
        ReplyCommentFragment fragment = openRepliesOfC2();
        for (int id : new int[]{R.id.ivCamera, R.id.sendMessageButton}) {
            ImageView control = fragment.getView().findViewById(id);
            assertTrue(control.isShown() && control.getDrawable() != null);
        }

        ((EditText) fragment.getView().findViewById(R.id.messageEditText)).setText("Thanks!");
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
        waitFor(() -> hasReply(fragment.items, "Thanks!"));

        List<CommentsData> onServer = repliesOnServer();
        assertEquals(2, onServer.size());
        assertEquals("Thanks!", onServer.get(1).getContent());
    }

    @Test
    public void authorEditsAReplyInPlace() throws Exception {
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-hoa");
        ReplyCommentFragment fragment = openRepliesOfC2();
        CommentsData reply = null;
        for (Object o : fragment.items) if (o instanceof CommentsData) reply = (CommentsData) o;
        fragment.onEditComment(reply);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEditComment).performClick();

        ((EditText) fragment.getView().findViewById(R.id.messageEditText)).setText("Yes, every weekday.");
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
        waitFor(() -> hasReply(fragment.items, "Yes, every weekday."));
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
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChooseImageCommentActivity.class.getName(), started.getComponent().getClassName());
    }
}
