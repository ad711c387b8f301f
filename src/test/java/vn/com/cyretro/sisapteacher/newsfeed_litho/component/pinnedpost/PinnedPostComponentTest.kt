
/*
 * Renders PinnedPostComponent in a LithoView inside a plain FragmentActivity and reads its texts
 * while the presenter loads posts from the backend. showPinned builds the screen, asks for a
 * reload and polls until an expected text is mounted. The tests run in name order. The first test
 * uses the shared backend and checks for the welcome post and the title. The second test starts a
 * server of its own, deletes the welcome post through PostRepository before rendering, and expects
 * the empty state.
 */
package vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost

import newsfeed.lithoTexts
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.newsfeed2.PostRepository
import app.vote.VoteBackend
import callback.PostCallback
import com.facebook.litho.AOSPLithoLifecycleProvider
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.widget.collection.OnNearCallback
import java.lang.reflect.Proxy
import newsfeed.presenter.NewFeedPresenter
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import refresh.RefreshType

/** The pinned-posts screen's tree against the backend stand-in (the second test removes the only pinned post on a server of its own). */
@RunWith(RobolectricTestRunner::class)
// The window as large as the layout below, so incremental mount reaches the centred empty state
@Config(qualifiers = "w1080dp-h1920dp")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class PinnedPostComponentTest {
    /**
     * A dynamic proxy whose every PostCallback method does nothing and returns null. A method
     * returning a primitive would throw NullPointerException when the proxy is called.
     */
    private val callback = Proxy.newProxyInstance(
        PostCallback::class.java.classLoader, arrayOf(PostCallback::class.java)
    ) { _, _, _ -> null } as PostCallback

    /** Loads the pinned posts and waits until [expected] is on screen; returns what was shown. */
    private fun showPinned(expected: String): List<String> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val presenter = NewFeedPresenter()
        // The lifecycle provider ties the component's visibility events to the activity's
        // lifecycle. Pull-to-refresh and near-end callbacks are no-ops, so only the explicit load
        // below fetches posts.
        val lithoView = LithoView.create(
            ComponentContext(activity),
            PinnedPostComponent(activity, presenter, onPullToRefresh = {}, onNearEnd = OnNearCallback { }, callback = callback),
            AOSPLithoLifecycleProvider(activity)
        )
        activity.setContentView(lithoView)
        // The load starts only after the view is attached. The polling loop below then drains the
        // main looper and measures at 1080×1920 until the result is mounted, or gives up after 100
        // passes of 50 ms.
        presenter.loadPosts(RefreshType.Reload)
        var texts = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            lithoView.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            )
            lithoView.layout(0, 0, 1080, 1920)
            texts = lithoTexts(lithoView)
            if (texts.any { it.contains(expected) }) return texts
            Thread.sleep(50)
        }
        return texts
    }

    @Test
    fun pinnedPostsLoadAndShow() {
        VoteBackend.start()
        val texts = showPinned("Welcome to the new school year!")
        assertTrue(texts.toString(), texts.any { it.contains("Welcome to the new school year!") })
        // The check uses an exact element match, so a text that only contains "Pinned posts" does
        // not pass.
        assertTrue(texts.toString(), texts.contains("Pinned posts"))
    }

    @Test
    fun withoutPinnedPostsTheEmptyStateShows() {
        val server = VoteBackend.startOwn("access-lan-1")
        // blockingFirst waits for the deletion's first emission, so the post is gone before
        // showPinned loads.
        PostRepository.getInstance().deletePostById("p-welcome").blockingFirst()
        val texts = showPinned("No posts yet")
        // The server is stopped before the assertion, so it is stopped even when the assertion
        // fails.
        server.stop()
        assertTrue(texts.toString(), texts.contains("No posts yet"))
    }
}
