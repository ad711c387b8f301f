/*
 * Tests the screen that searches posts within a group, against a server started for each test. It
 * covers a matching query and one with no match, the clickable author name in a result's label,
 * and the "see more" toggle on a long post. search builds the activity for group g-1a, lets the
 * watched search box settle, types the query and waits until the result layout shows. waitFor
 * pumps the main looper until a condition holds, and shownPostIds reads the post ids back from the
 * list adapter.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.searchpostingroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.drakeet.multitype.MultiTypeAdapter;
import app.newsfeed2.PostRepository;
import app.vote.VoteBackend;
import server.SchoolServer;
import vn.com.cyretro.emisparent.R;
import vn.com.cyretro.emisparent.utils.MISACache;
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedByUser;
import vn.com.cyretro.emisparent.enties.group.PostParam;
import vn.com.cyretro.emisparent.enties.newsfeedv2.ItemNewsFeedText;
import vn.com.cyretro.emisparent.view.newsfeed_v2.infouser.InfoUserActivity;

/**
 * Typing in the search box searches the group's posts on the backend stand-in; a query with no
 * match shows the empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPostInGroupActivityTest {
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // Created fresh in each setUp and stopped in tearDown, so one test's changes do not reach
        // another.
        server = VoteBackend.startOwn("access-lan-1");
        // the label reads "author @ group" outside a group's own page (a screen-wide setting)
        MISACache.getInstance().clearValue("KEY_DETAIL_GROUP");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Runs up to 300 rounds, each advancing the main looper's clock by 50 ms so that delayed tasks
     * also run, then sleeping 10 ms for background work. On timeout it returns silently, leaving
     * the caller's next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * Collects ids only from ItemNewsFeedText rows, skipping other row types, and keeps the
     * adapter's order.
     */
    private static List<String> shownPostIds(SearchPostInGroupActivity a) {
        List<String> ids = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) a.getBinding().rvPost.getAdapter()).getItems()) {
            if (o instanceof ItemNewsFeedText) ids.add(((ItemNewsFeedText) o).getNewFeed().getId());
        }
        return ids;
    }

    /** Opens search in group g-1a and types the words until its results show. */
    private static SearchPostInGroupActivity search(String words) throws Exception {
        // GroupId is the extra that tells the screen which group to search.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchPostInGroupActivity.class)
                .putExtra("GroupId", "g-1a");
        SearchPostInGroupActivity a = Robolectric.buildActivity(SearchPostInGroupActivity.class, intent).setup().get();

        // the box is watched from a background thread and its first value is skipped: let it settle
        Thread.sleep(200);
        // Advancing the clock a full second after the sleep lets the box's first value pass, so
        // the typed query is not the value that gets skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.getBinding().edtSearch.setText(words);
        // The result layout becomes visible once results arrive.
        waitFor(() -> a.getBinding().layoutResult.getVisibility() == View.VISIBLE);
        return a;
    }

    @Test
    public void typingSearchesTheGroupAndNoMatchShowsTheEmptyState() throws Exception {
        SearchPostInGroupActivity a = search("trip");
        assertEquals(View.GONE, a.getBinding().layoutEmpty.getVisibility());
        // Exactly one post, p-trip, should match "trip".
        assertEquals(List.of("p-trip"), shownPostIds(a));

        a.getBinding().edtSearch.setText("no such words");
        // A query with no match shows the empty layout, while the result layout becomes INVISIBLE
        // rather than GONE.
        waitFor(() -> a.getBinding().layoutEmpty.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, a.getBinding().layoutResult.getVisibility());
        // The empty-state description repeats the query that found nothing.
        assertTrue(a.getBinding().tvEmptyDescription.getText().toString().contains("no such words"));
    }

    /** In a found post's label "author @ group", tapping the author's name opens their profile. */
    @Test
    public void tappingTheAuthorsNameOpensTheirProfile() throws Exception {
        SearchPostInGroupActivity a = search("trip");
        // No rows exist until the list is measured and laid out, so findViewById would find no
        // label.
        a.getBinding().rvPost.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        a.getBinding().rvPost.layout(0, 0, 1080, 4000);
        // findViewById on the list returns the first matching view, which is the first result's
        // label.
        TextView label = a.getBinding().rvPost.findViewById(R.id.tvLabel);

        Spanned text = (Spanned) label.getText();
        assertEquals("Le Thi Hoa @ Class 1A parents", text.toString());
        // The span over the first character belongs to the author's name, and its onClick should
        // start the profile screen.
        text.getSpans(0, 1, ClickableSpan.class)[0].onClick(label);
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(InfoUserActivity.class.getName(), opened.getComponent().getClassName());
        // The profile screen receives the author as a parcelable under user_info.
        assertEquals("m-hoa", ((NewFeedByUser) opened.getParcelableExtra("user_info")).getMisaId());
    }

    /** A found post of eight lines shows five and "see more", which expands it. */
    @Test
    public void longPostShowsSeeMoreThatExpandsIt() throws Exception {
        // Stores an eight-line post in g-1a through the repository, blocking until it is saved,
        // before searching for it.
        PostParam param = new PostParam();
        param.setGroupID("g-1a");
        param.setContent("Picnic plan\nhats\nwater\nlunch\nsunscreen\nmeet at nine\nback at three\nsee you there");
        PostRepository.getInstance().updatePost(param).blockingFirst();
        SearchPostInGroupActivity a = search("Picnic");
        // The read-more view is checked with isShown, not just found, because the view existing
        // alone does not mean the content was judged too long.
        waitFor(() -> a.getBinding().rvPost.findViewById(R.id.tvReadMore) != null
                && a.getBinding().rvPost.findViewById(R.id.tvReadMore).isShown());

        TextView more = a.getBinding().rvPost.findViewById(R.id.tvReadMore);
        TextView content = a.getBinding().rvPost.findViewById(R.id.tvContent);
        assertEquals(a.getString(R.string.newsfeed_read_more), more.getText().toString());
        // The post is collapsed to five lines. Clicking raises the cap to Integer.MAX_VALUE and
        // hides the button.
        assertEquals(5, content.getMaxLines());
        more.performClick();
        assertEquals(Integer.MAX_VALUE, content.getMaxLines());
        assertFalse(more.isShown());
    }
}
