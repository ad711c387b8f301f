package newsfeed.platform

import newsfeed.lithoTexts
import newsfeed.lithoHostWith
import newsfeed.allViews
import newsfeed.FeedAction
import media.model.NewsfeedPost
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.newsfeed2.PostRepository
import app.vote.VoteBackend
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.group.PostParam
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.utils.extensions.toDisplayData
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail

@RunWith(RobolectricTestRunner::class)
// A screen as tall as the measured view, so Litho mounts the whole feed, not just the part a small default window shows.
@Config(qualifiers = "w1080dp-h4000dp")
class NewsfeedPlatformViewTest {
    private lateinit var activity: FragmentActivity
    private lateinit var root: View
    private lateinit var view: NewsfeedPlatformView

    @Before
    fun start() {
        VoteBackend.start()
        MISACache.getInstance().putStringValue("STUDENT_INFOR", "{\"StudentId\":\"s-minh\",\"TenantId\":\"school-1\"}")
        MISACache.getInstance().putStringValue("KEY_VIDEO_CONFIG", "{\"NumberDaysVideoStored\":30}")
        MISACache.getInstance().putBooleanValue("KEY_SHOW_ARCHIVE_POLICY", true)
        MISACache.getInstance().putIntValue("SCREEN_WIDTH", 1080)
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // As the platform-view factory builds it
        view = NewsfeedPlatformView(activity, activity, 1, emptyMap())
        root = view.view!!
        activity.setContentView(root)
    }

    // As Flutter does when the view goes: off the EventBus, so later tests' events don't reach it.
    @After
    fun end() = view.dispose()

    private fun texts(): List<String> {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return lithoTexts(root)
    }

    private fun waitFor(check: (List<String>) -> Boolean): List<String> {
        var t = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            t = texts()
            if (check(t)) return t
            Thread.sleep(50)
        }
        return t
    }

    @Test
    fun feedLoadsGroupsPinnedArchiveCardAndPosts() {
        val t = waitFor { it.any { s -> s.contains("This week's lunch menu") } }
        assertTrue(t.toString(), t.contains("Class 1A parents"))
        assertTrue(t.toString(), t.contains("Pinned posts (1)"))
        assertTrue(t.toString(), t.any { it.contains("30 days") })
        assertTrue(t.toString(), t.any { it.contains("This week's lunch menu") })
    }

    @Test
    fun dismissedArchiveCardStaysDismissed() {
        waitFor { it.contains("Later") }
        lithoHostWith(root, "Later").performClick()
        val t = waitFor { !it.contains("Later") }
        assertFalse(t.contains("Later"))
        assertFalse(MISACache.getInstance().getBooleanValue("KEY_SHOW_ARCHIVE_POLICY", true))
    }

    private fun serverPost(id: String) =
        PostRepository.getInstance().getNewsFeed(NewfeedParam().apply { skip = 0; take = 20; studentId = "s-minh" }, "school-1")
            .blockingFirst().first { it.id == id }

    @Test
    fun likeIsRecordedByTheServer() {
        waitFor { it.any { s -> s.contains("This week's lunch menu") } }
        // What a post component does on a tap: flip isLike, then tell the host.
        val post = serverPost("p-menu").toDisplayData(1).apply { isLike = true }
        view.notifyLikeChanged(post)
        repeat(100) { if (serverPost("p-menu").isLike) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(serverPost("p-menu").isLike)

        view.notifyLikeChanged(post.apply { isLike = false })
        repeat(100) { if (!serverPost("p-menu").isLike) return@repeat; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertFalse(serverPost("p-menu").isLike)
    }

    @Test
    fun reloadEventShowsNewServerStateAndDeleteRemovesTheRow() {
        waitFor { it.any { s -> s.contains("This week's lunch menu") } }
        PostRepository.getInstance().deletePostById("p-menu").blockingFirst()
        EventBus.getDefault().post(ReloadNewfeed())
        val t = waitFor { it.none { s -> s.contains("This week's lunch menu") } }
        assertTrue(t.none { it.contains("This week's lunch menu") })

        // DeletePost removes the row at the detail's position without a reload.
        val before = waitFor { it.any { s -> s.contains("Welcome to the new school year!") } }
        EventBus.getDefault().post(DeletePost().apply { newsFeedDetail = NewsFeedDetail().apply { position = 0 } })
        val after = waitFor { it.size < before.size }
        assertTrue(after.size < before.size)
    }

    @Test
    fun deletePostForAPostOfPageTwoRemovesThatRow() {
        waitFor { it.any { s -> s.contains("This week's lunch menu") } }
        val own = VoteBackend.startOwn("access-lan-1")
        try {
            // 20 newer posts fill page 1, so the four seeded posts come with page 2.
            for (i in 1..20) PostRepository.getInstance().createPost(PostParam().apply { groupID = "g-1a"; content = "Note $i" }).blockingFirst()
            EventBus.getDefault().post(ReloadNewfeed())
            waitFor { it.contains("Note 20") }
            val posts = { (ViewModelProvider(view)[NewsFeedPresenter::class.java].getFeedView().liveData.value as FeedAction.SetItems).items.filterIsInstance<NewsfeedPost>() }
            // Scrolling to the end of the list in a window shorter than the page loads page 2.
            val list = allViews(root).filterIsInstance<RecyclerView>().maxBy { it.adapter!!.itemCount }
            for (i in 0 until 100) {
                if (posts().size == 24) break
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
                root.layout(0, 0, 1080, 1500)
                list.scrollBy(0, 3000)
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
            val trip = posts().first { it.id == "p-trip" }

            EventBus.getDefault().post(DeletePost().apply { newsFeedDetail = NewsFeedDetail().apply { position = trip.position } })
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(23, posts().size)
            assertFalse(posts().any { it.id == "p-trip" })
        } finally {
            own.stop()
        }
    }
}
