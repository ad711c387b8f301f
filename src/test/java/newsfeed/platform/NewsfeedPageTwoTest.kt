/*
 * Loads the news feed through NewsfeedPlatformView on a loopback server of its own until the
 * second page arrives. It then posts a DeletePost event and checks that only the matching row
 * leaves the presenter's list. Twenty posts created first push the four seeded posts onto page
 * two. The view is then scrolled in a short window until the presenter holds all 24 posts. The
 * presenter's items are read from its live data each time.
 */
package newsfeed.platform

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.newsfeed2.PostRepository
import app.vote.VoteBackend
import media.model.NewsfeedPost
import newsfeed.FeedAction
import newsfeed.allViews
import newsfeed.lithoTexts
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.group.PostParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail
import vn.com.cyretro.emisparent.utils.MISACache

/** The feed's second page, in a class of its own: its scrolling leaves Litho work that a later test in the same JVM trips on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h4000dp")
class NewsfeedPageTwoTest {
    /**
     * A fresh server per instance, stopped in end, so the 20 created posts reach no other test's
     * feed.
     */
    private val server = VoteBackend.startOwn("access-lan-1")
    private lateinit var view: NewsfeedPlatformView
    private lateinit var root: View

    @After
    fun end() {
        view.dispose()
        server.stop()
    }

    /**
     * Up to 100 rounds, 50 ms apart: idle the main looper, lay out at 1080×4000 so page one fits,
     * then check the drawn texts; it returns silently if the check never holds, leaving the later
     * asserts to fail.
     */
    private fun waitFor(check: (List<String>) -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 4000)
            if (check(lithoTexts(root))) return
            Thread.sleep(50)
        }
    }

    @Test
    fun deletePostForAPostOfPageTwoRemovesThatRow() {
        // The cached student and tenant that the feed is loaded for.
        MISACache.getInstance().putStringValue("STUDENT_INFOR", "{\"StudentId\":\"s-minh\",\"TenantId\":\"school-1\"}")
        // 20 newer posts fill page 1, so the four seeded posts come with page 2.
        for (i in 1..20) PostRepository.getInstance().createPost(PostParam().apply { groupID = "g-1a"; content = "Note $i" }).blockingFirst()
        // As the platform-view factory builds it
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        view = NewsfeedPlatformView(activity, activity, 1, emptyMap())
        root = view.view!!
        activity.setContentView(root)
        waitFor { it.contains("Note 20") }
        // ViewModelProvider on the same owner returns the presenter the view uses, so this reads
        // the live list.
        val posts = { (ViewModelProvider(view)[NewsFeedPresenter::class.java].getFeedView().liveData.value as FeedAction.SetItems).items.filterIsInstance<NewsfeedPost>() }
        // Scrolling to the end of the list in a window shorter than the page loads page 2.
        val list = allViews(root).filterIsInstance<RecyclerView>().maxBy { it.adapter!!.itemCount }
        for (i in 0 until 100) {
            // 24 is the 20 created posts plus the 4 seeded ones.
            if (posts().size == 24) break
            // A window 1500 px high, shorter than page one, so scrolling reaches the list's end
            // and loads the next page.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1500)
            list.scrollBy(0, 3000)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        val trip = posts().first { it.id == "p-trip" }

        // The event carries only the row's position, taken from the loaded trip post, not its id.
        EventBus.getDefault().post(DeletePost().apply { newsFeedDetail = NewsFeedDetail().apply { position = trip.position } })
        shadowOf(Looper.getMainLooper()).idle()
        // 24 minus the one deleted row.
        assertEquals(23, posts().size)
        assertFalse(posts().any { it.id == "p-trip" })
    }
}
