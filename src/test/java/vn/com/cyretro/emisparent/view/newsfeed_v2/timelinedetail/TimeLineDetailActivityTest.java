/*
 * Drives the detail screen of seeded post p-menu against a school server started for each test,
 * then checks both what the screen shows and what the server stores. Tests open the screen either
 * from an intent carrying the post JSON or, through openFromDart, the way MainActivity starts it
 * from a Flutter method call. The screen is read through fragment.items, where item 0 is the post
 * and the CommentsData entries follow, and through RecyclerView rows; the server is read with
 * plain authorized GETs. Loading and sending finish asynchronously, so each check on a later
 * result goes through waitFor, which keeps idling the main looper until the condition holds.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.newsfeed.NewsFeedCommentFragment;
import app.newsfeed2.PostRepository;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.MainActivity;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.CommentsData;
import vn.com.cyretro.emisparent.enties.group.PostCommentMediaParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedOneMedia;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.view.newsfeed_v2.seemore.SeeMoreFragment;
import vn.com.cyretro.emisparent.enties.group.ListImageUpload;

/**
 * Post detail opened with a seeded post: the post and its comments show, and a comment reaches the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeLineDetailActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // The same token goes into the Authorization header of get().
        server = VoteBackend.startOwn("access-lan-1");
        // Assertions compare English text such as "5 comments" and "Save post", so the language is
        // fixed before any screen is built.
        MISACache.getInstance().putStringValue("LANGUAGE", "en");
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan");
        MISACache.getInstance().putStringValue("KEY_DB_OPTION", "{\"AllowParentCommentPost\":true}");
        // One cached child; parentWithNoCachedChildCannotComment replaces this list with an empty
        // one to show that sending is then blocked.
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[{\"StudentID\":\"s-minh\",\"FullName\":\"Tran Van Minh\",\"TenantId\":\"school-1\"}]");
    }

    @After
    public void tearDown() {
        // EventBus.getDefault() is one instance for the whole JVM, so sticky events left by one
        // test would otherwise reach subscribers in the next.
        EventBus.getDefault().removeAllStickyEvents();
        server.stop();
    }

    @Test
    public void showsSeededPostWithCommentsAndSendsAComment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeLineDetailActivity.class);
        // The extra is the server's own JSON for the post, read back with get().
        intent.putExtra("NewFeedRespone", get("posts/p-menu"));
        TimeLineDetailActivity activity = Robolectric.buildActivity(TimeLineDetailActivity.class, intent).setup().get();
        NewsFeedCommentFragment fragment = (NewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment");
        // p-menu is seeded with three top-level comments; they arrive after the activity is set
        // up, hence the wait.
        waitFor(() -> comments(fragment).size() == 3);
        assertEquals("Thank you!", comments(fragment).get(0).getContent());
        // Item 0 is the post itself, so comment rows start at adapter position 1 or later.
        assertTrue(fragment.items.get(0) instanceof NewsFeedOneMedia);
        // Opening the detail marks the post as viewed on the server, which happens only after the
        // screen has loaded.
        waitFor(() -> get("posts/p-menu").contains("\"IsView\":true"));
        RecyclerView list = fragment.getView().findViewById(R.id.rvData);
        // The adapter's count matches items, so an index in items is also an adapter position,
        // which row() relies on.
        assertEquals(fragment.items.size(), list.getAdapter().getItemCount());

        ((EditText) fragment.getView().findViewById(R.id.messageEditText)).setText("See you at lunch");
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
        waitFor(() -> comments(fragment).size() == 4);
        assertEquals("See you at lunch", comments(fragment).get(3).getContent());
        // The server count includes the reply c-2-1: 3 top-level comments plus 1 reply make 4
        // before sending, and the new comment makes 5.
        assertTrue(get("posts/p-menu").contains("\"CommentCount\":5"));
        TextView count = row(fragment, 0).findViewById(R.id.tvCountComment);
        // The post row's counter updates after the send completes, so it is polled rather than
        // read once.
        waitFor(() -> "5 comments".contentEquals(count.getText()));
    }

    /** Opened from Dart, the composer's camera, file and send show inside the window without scrolling. */
    @Test
    public void composerShowsInTheWindowWithItsControls() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        View window = fragment.requireActivity().getWindow().getDecorView();
        // Each of the three composer controls must be shown with an icon and must end inside the
        // window.
        for (int id : new int[]{R.id.ivCamera, R.id.ivFile, R.id.sendMessageButton}) {
            ImageView control = window.findViewById(id);
            int[] at = new int[2];
            control.getLocationInWindow(at);
            assertTrue(control.isShown() && control.getDrawable() != null);
            // at[1] is the control's top in window coordinates; adding its height gives the bottom
            // edge, e.g. a top of 1700 plus a height of 48 must be at most the window height.
            assertTrue(at[1] + control.getHeight() <= window.getHeight());
        }
    }

    @Test
    public void seeOlderCommentsShowsAllThirteen() throws Exception {
        // Ten more comments on top of the three seeded make 13; the first page holds only 10 of
        // them, as the next assertion shows.
        for (int i = 1; i <= 10; i++) addComment("Note " + i);
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        assertEquals(10, comments(fragment).size());
        // Position 1, right under the post, is the row that loads older comments; clicking it
        // brings in the other 3.
        row(fragment, 1).performClick();
        // Waits for at least 13 and then asserts exactly 13, so comments duplicated by paging fail
        // the equality check instead of timing out.
        waitFor(() -> comments(fragment).size() >= 13);
        assertEquals(13, comments(fragment).size());
        // Comments read oldest first: the seeded "Thank you!" at index 0 and the last added note
        // at index 12.
        assertEquals("Thank you!", comments(fragment).get(0).getContent());
        assertEquals("Note 10", comments(fragment).get(12).getContent());
    }

    @Test
    public void editedCommentShowsItsTextAndCanThenBeDeleted() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        // Index 1 is c-2, the comment with reply c-2-1; the edit must keep that link, as the check
        // below shows.
        edit(fragment, comments(fragment).get(1), "Is there a vegan option?");
        waitFor(() -> "Is there a vegan option?".contentEquals(content(fragment, comments(fragment).get(1))));
        assertEquals("c-2-1", comments(fragment).get(1).getLastComment().getId());
        // The edit reaches the server copy of c-2, not only the row.
        assertTrue(get("comments/c-2").contains("Is there a vegan option?"));

        // A long press opens the comment's actions dialog; Delete removes c-2 together with its
        // reply, so the count drops from 4 to 2 and two rows remain.
        commentRow(fragment, comments(fragment).get(1)).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        waitFor(() -> comments(fragment).size() == 2);
        assertTrue(get("posts/p-menu").contains("\"CommentCount\":2"));
    }

    @Test
    public void commentAfterAnEditOrACancelledEditIsANewOne() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        // Index 2 is c-3, whose server copy is checked at the end.
        edit(fragment, comments(fragment).get(2), "Looks great");
        waitFor(() -> "Looks great".equals(comments(fragment).get(2).getContent()));
        // The send after an edit must add a new comment, taking rows from 3 to 4, rather than edit
        // c-3 again.
        send(fragment, "Thanks for the menu");
        waitFor(() -> comments(fragment).size() == 4);

        // Starts editing c-1 and then cancels with tvCancelReply; the next send must again create
        // a comment, taking rows from 4 to 5.
        commentRow(fragment, comments(fragment).get(0)).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEditComment).performClick();
        fragment.getView().findViewById(R.id.tvCancelReply).performClick();
        send(fragment, "See you");
        waitFor(() -> comments(fragment).size() == 5);
        String post = get("posts/p-menu");
        // The seeded 4 plus the two new comments give 6; the edit changes no count.
        assertTrue(post.contains("\"CommentCount\":6"));
        assertTrue(get("comments/c-3").contains("Looks great"));
        // c-1 kept its text, so the cancelled edit wrote nothing.
        assertTrue(get("comments/c-1").contains("Thank you!"));
    }

    @Test
    public void savedPostCanBeUnsaved() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        // actionsSheet opens a new sheet on each call, so reopening it below reads the label for
        // the new state.
        actionsSheet(fragment).findViewById(R.id.lnSavePost).performClick();
        // The local post item flips first; the server's flag is checked after.
        waitFor(() -> ((NewsFeedOneMedia) fragment.items.get(0)).getNewFeed().isSaved());
        assertTrue(get("posts/p-menu").contains("\"IsSaved\":true"));
        View sheet = actionsSheet(fragment);
        assertEquals("Unsave post", ((TextView) sheet.findViewById(R.id.tvSavePost)).getText().toString());
        sheet.findViewById(R.id.lnSavePost).performClick();
        waitFor(() -> !((NewsFeedOneMedia) fragment.items.get(0)).getNewFeed().isSaved());
        assertTrue(get("posts/p-menu").contains("\"IsSaved\":false"));
        assertEquals("Save post", ((TextView) actionsSheet(fragment).findViewById(R.id.tvSavePost)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void postRowHasATappableLikeAreaAndNoHeaderInTheDetail() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        View post = row(fragment, 0);
        View like = post.findViewById(R.id.lnLike);
        assertTrue(like.getHeight() > 0 && like.getWidth() > 0);
        // The like icon sits inside lnLike, so a tap on the icon lands in the like area.
        assertTrue(post.findViewById(R.id.ivLike).getParent() == like);
        assertFalse(post.findViewById(R.id.tvLabel).isShown());
        assertFalse(post.findViewById(R.id.ivLoadingNewsFeed).isShown());
        // Clicking the area itself must send the like to the server.
        like.performClick();
        waitFor(() -> get("posts/p-menu").contains("\"IsLike\":true"));
        TextView time = fragment.getView().findViewById(R.id.tvTime);
        // tvTime must be tall enough for all its text lines and must fit inside its parent, so no
        // part of the time is clipped.
        assertTrue(time.getHeight() >= time.getLayout().getHeight() && time.getBottom() <= ((View) time.getParent()).getHeight());
    }

    @Test
    public void parentWithNoCachedChildCannotComment() {
        // Overrides setUp's one child before the activity is built.
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TimeLineDetailActivity.class);
        intent.putExtra("NewFeedRespone", get("posts/p-menu"));
        TimeLineDetailActivity activity = Robolectric.buildActivity(TimeLineDetailActivity.class, intent).setup().get();
        NewsFeedCommentFragment fragment = (NewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment");
        EditText message = fragment.getView().findViewById(R.id.messageEditText);
        message.setText("Hello");
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
        // Idles so the click's handling has run before checking; the text stays in the box and the
        // server count stays at the seeded 4, so nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", message.getText().toString());
        assertTrue(get("posts/p-menu").contains("\"CommentCount\":4"));
    }

    /** The device's video decoder: a frame for any video file. */
    @Implements(ThumbnailUtils.class)
    public static class DeviceVideoFrames {
        /**
         * Any existing path yields a 96×64 frame and a missing one yields null; the kind argument
         * is ignored.
         */
        @Implementation
        protected static Bitmap createVideoThumbnail(String path, int kind) {
            return new File(path).exists() ? Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888) : null;
        }
    }

    @Test
    @Config(shadows = DeviceVideoFrames.class)
    public void videoAttachedToACommentIsUploadedAndShownFromTheServer() throws Exception {
        // Uploads go to this server, so the uploaded bytes can be read back with get() below.
        System.setProperty("api.uploadUrl", server.url());
        MISACache.getInstance().putBooleanValue("IS_LOGIN", true);
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        // The device's document picker answers the app's request for a video.
        ComponentName picker = new ComponentName("com.android.documentsui", "PickActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("video/*");
        shadowOf(fragment.getActivity().getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(fragment.getActivity().getPackageManager()).addIntentFilterForActivity(picker, filter);
        File video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lunch.mp4");
        // Plain bytes are enough, since DeviceVideoFrames only checks that the file exists; the
        // same bytes are compared after the upload.
        Files.write(video.toPath(), "lunch video bytes".getBytes(StandardCharsets.UTF_8));

        // The camera button opens the image-or-video chooser dialog; idling lets it show before
        // its video option is tapped.
        fragment.getView().findViewById(R.id.ivCamera).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("DialogChooseLibraryImageVideo")).getDialog().findViewById(R.id.tvChooseVideo).performClick();
        // Answers the request the app just started with RESULT_OK and the file's URI, as the
        // picker would.
        shadowOf(fragment.getActivity()).receiveResult(shadowOf(fragment.getActivity()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        send(fragment, "Our lunch");
        // The URL is set only after the upload, so the wait covers both the new row and its video.
        waitFor(() -> comments(fragment).size() == 4 && comments(fragment).get(3).getVideoURL() != null);
        String url = comments(fragment).get(3).getVideoURL();
        // get() prefixes server.url(), so that prefix is cut off the video URL first.
        waitFor(() -> get(url.substring(server.url().length())).equals("lunch video bytes"));
        assertTrue(get("posts/p-menu").contains("\"VideoURL\":\"" + url + "\""));
        ImageView media = commentRow(fragment, comments(fragment).get(3)).findViewById(R.id.ivMediaComment);
        assertTrue(media.isShown());
        // Glide keeps its request on this view tag, and the request's text names its model, so
        // finding the URL there shows the image loads from the uploaded file's address.
        assertTrue(String.valueOf(media.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("[model=" + url + ","));

        // The next comment, with words only, shows no video.
        send(fragment, "Just words");
        waitFor(() -> comments(fragment).size() == 5);
        // The video picked before must not carry over to the next comment.
        assertEquals(null, comments(fragment).get(4).getVideoURL());
    }

    /** A picture picked and then cancelled is not sent with the next comment. */
    @Test
    public void cancelledPictureIsNotSentWithTheComment() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "lunch.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 8×8 JPEG, so anything that decodes the picked file can read it.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Posting ListImageUpload delivers the photo to the screen as a picker result would;
        // ivCancel then drops it before the send.
        EventBus.getDefault().post(new ListImageUpload(new ArrayList<>(Collections.singletonList(photo.getPath()))));
        fragment.getView().findViewById(R.id.ivCancel).performClick();
        send(fragment, "Just words");
        waitFor(() -> comments(fragment).size() == 4);
        assertEquals("Just words", comments(fragment).get(3).getContent());
        // Either null or an empty list counts as no picture.
        assertTrue(comments(fragment).get(3).getMedias() == null || comments(fragment).get(3).getMedias().isEmpty());
    }

    /** With the school server gone, a comment fails without closing the app, and its sending row goes away. */
    @Test
    public void commentThatCannotBeSentLeavesNoSendingRow() throws Exception {
        NewsFeedCommentFragment fragment = openFromDart("p-menu");
        // Row count before sending; the failed send must leave it unchanged.
        int rows = fragment.items.size();
        // With the server stopped the send must fail, and the temporary sending row must then be
        // removed, bringing items back to this count.
        server.stop();
        send(fragment, "Anyone there?");
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> fragment.items.size() == rows);
    }

    /** Opens the detail as the app does: Dart's ActionDetailPost through MainActivity. */
    private NewsFeedCommentFragment openFromDart(String postId) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Makes Robolectric check that each started activity can be resolved, so a wrong target
        // started by MainActivity fails here.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // The post id is sent as Base64 of its UTF-8 bytes without line breaks, in a one-element
        // argument list.
        main.getFlutterEngine().getDartExecutor().sendMethodCall("ServiceNative", "ActionDetailPost",
                Collections.singletonList(Base64.encodeToString(postId.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP)));
        // Robolectric records the started intent without launching it, so the detail activity is
        // built from that intent by hand.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TimeLineDetailActivity activity = Robolectric.buildActivity(TimeLineDetailActivity.class, started).setup().get();
        // Waits until the fragment exists and holds at least one comment, so callers can index
        // comments right away.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment") != null
                && !comments((NewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment")).isEmpty());
        return (NewsFeedCommentFragment) activity.getSupportFragmentManager().findFragmentByTag("TimeLineDetailFragment");
    }

    private void addComment(String content) {
        PostCommentMediaParam param = new PostCommentMediaParam();
        param.setPostID("p-menu");
        param.setByUser("{\"MisaId\":\"m-hoa\",\"Name\":\"Le Thi Hoa\"}");
        param.setContent(content);
        param.setFiles(new ArrayList<>());
        // blockingFirst waits for the server to store the comment, so it exists before the screen
        // loads.
        PostRepository.getInstance().uploadPostCommentMedia(param, null, "school-1").blockingFirst();
    }

    private static View row(NewsFeedCommentFragment fragment, int position) {
        RecyclerView list = fragment.getView().findViewById(R.id.rvData);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls there and idles first.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View commentRow(NewsFeedCommentFragment fragment, CommentsData comment) {
        // indexOf gives the comment's position in items, which is also its adapter position; a
        // comment missing from items gives -1 and fails.
        return row(fragment, fragment.items.indexOf(comment));
    }

    private static CharSequence content(NewsFeedCommentFragment fragment, CommentsData comment) {
        return ((TextView) commentRow(fragment, comment).findViewById(R.id.tvContentComment)).getText();
    }

    /**
     * Types into the composer and taps send without waiting for the result; callers wait
     * themselves.
     */
    private static void send(NewsFeedCommentFragment fragment, String text) {
        ((EditText) fragment.getView().findViewById(R.id.messageEditText)).setText(text);
        fragment.getView().findViewById(R.id.sendMessageButton).performClick();
    }

    /** Long-press on the comment, "Edit" in its actions, then the new text sent. */
    private static void edit(NewsFeedCommentFragment fragment, CommentsData comment, String text) {
        commentRow(fragment, comment).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvEditComment).performClick();
        send(fragment, text);
    }

    /** The post's actions sheet, opened from the top bar's more button. */
    private static View actionsSheet(NewsFeedCommentFragment fragment) {
        // Each call taps the more button and returns the root view of the newest sheet's dialog,
        // the last child fragment shown.
        fragment.getView().findViewById(R.id.ivMore).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<androidx.fragment.app.Fragment> shown = fragment.getChildFragmentManager().getFragments();
        return ((SeeMoreFragment) shown.get(shown.size() - 1)).getDialog().findViewById(R.id.lnSavePost).getRootView();
    }

    private static List<CommentsData> comments(NewsFeedCommentFragment fragment) {
        List<CommentsData> list = new ArrayList<>();
        // Keeps only comments, in item order, so index 0 is the first comment rather than the
        // post.
        for (Object item : fragment.items) if (item instanceof CommentsData) list.add((CommentsData) item);
        return list;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of idling plus a 10 ms sleep, about 5 seconds, letting background work
        // post its results to the main thread.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more, so a condition still unmet fails the test.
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
            // Wrapped as unchecked so get() can be called inside BooleanSupplier lambdas, which
            // cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }
}
