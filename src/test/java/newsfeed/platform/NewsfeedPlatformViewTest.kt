/*
 * Robolectric tests that run NewsfeedPlatformView inside a plain FragmentActivity against the
 * VoteBackend server, then read the Litho text tree to see what the feed shows. start seeds
 * MISACache with the student and tenant, video retention, the archive-card flag and screen width,
 * withdraws a vote left by another test, and builds the view and its root before each test. The
 * texts, waitFor and until helpers pump the main looper and sleep in up to 100 rounds of 50 ms, so
 * results that arrive later still get applied before a check. To see what a tap recorded, the
 * tests also query the server directly through PostRepository and VoteService.
 */
package newsfeed.platform

import newsfeed.allViews
import newsfeed.lithoTexts
import newsfeed.lithoHostWith
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.newsfeed2.PostRepository
import app.vote.VoteBackend
import com.facebook.litho.LithoView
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
import service.VoteService
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.ReloadNewfeed
import vn.com.cyretro.emisparent.enties.newsfeed.param.NewfeedParam
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup.GroupDetailActivity
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.ListVotedParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteParam
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail

@RunWith(RobolectricTestRunner::class)
// A screen as tall as the measured view, so Litho mounts the whole feed, not just the part a small default window shows.
@Config(qualifiers = "w1080dp-h4000dp")
class NewsfeedPlatformViewTest {
    private lateinit var activity: FragmentActivity
    private lateinit var root: View
    /**
     * Built fresh in start for each test; root is its Android view, made the activity's content so
     * it is attached to a window before any measuring.
     */
    private lateinit var view: NewsfeedPlatformView

    @Before
    fun start() {
        // Started first, since the very next line already calls VoteService.
        VoteBackend.start()
        // The server is shared: Minh's vote for the park from another test is withdrawn before the feed loads.
        VoteService.getInstance().deleteVote(VoteParam("v-trip", null, VoteBackend.one("s-minh", "vi-park", null), false), "school-1").blockingFirst()
        // The feed reads the current student and tenant from this JSON; the server queries in the
        // tests use the same student and tenant ids.
        MISACache.getInstance().putStringValue("STUDENT_INFOR", "{\"StudentId\":\"s-minh\",\"TenantId\":\"school-1\"}")
        // The 30 here is what the archive card's text shows, which the first test checks for.
        MISACache.getInstance().putStringValue("KEY_VIDEO_CONFIG", "{\"NumberDaysVideoStored\":30}")
        // true makes the archive-policy card show, with its Later button.
        MISACache.getInstance().putBooleanValue("KEY_SHOW_ARCHIVE_POLICY", true)
        // Matches the 1080 width that texts measures with.
        MISACache.getInstance().putIntValue("SCREEN_WIDTH", 1080)
        // setup() takes the activity through create, start and resume, so the view is built on a
        // resumed activity.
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
        // Measures and lays out again on every call, so rows added since the last round are
        // mounted before their text is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 4000)
        return lithoTexts(root)
    }

    /** Lets the app work until the check holds (at most 100 rounds). */
    private fun until(check: () -> Boolean) {
        // Checks before idling, so a check that already holds costs no wait; on timeout it returns
        // quietly and the caller's assert reports the failure.
        for (i in 0 until 100) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /**
     * Idles before reading, so posted UI work is applied first; the last texts are returned even
     * when the check never held, so the assert message shows what was on screen.
     */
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
        // The pinned header counts exactly one pinned post.
        assertTrue(t.toString(), t.contains("Pinned posts (1)"))
        assertTrue(t.toString(), t.any { it.contains("30 days") })
        assertTrue(t.toString(), t.any { it.contains("This week's lunch menu") })
    }

    @Test
    fun dismissedArchiveCardStaysDismissed() {
        // Tapping Later must both hide the card and write false to the cache key; the read below
        // defaults to true, so a key that was never written would fail.
        waitFor { it.contains("Later") }
        lithoHostWith(root, "Later").performClick()
        val t = waitFor { !it.contains("Later") }
        assertFalse(t.contains("Later"))
        assertFalse(MISACache.getInstance().getBooleanValue("KEY_SHOW_ARCHIVE_POLICY", true))
    }

    /**
     * Reads the post from the server, not from the view's copy, so isLike shows what the tap sent;
     * first throws if the id is not among the first 20 posts.
     */
    private fun serverPost(id: String) =
        PostRepository.getInstance().getNewsFeed(NewfeedParam().apply { skip = 0; take = 20; studentId = "s-minh" }, "school-1")
            .blockingFirst().first { it.id == id }

    /** The like bar of the post whose item shows [text]: its Like button's host. */
    private fun likeButtonOf(text: String): View {
        waitFor { it.any { s -> s.contains(text) } }
        // Several LithoViews can contain the text, since an enclosing one holds every row; the
        // last match is taken as the row's own.
        val item = allViews(root).filterIsInstance<LithoView>().last { lithoTexts(it).any { s -> s.contains(text) } }
        // The Like label is looked up by resource, so the text matches the current locale.
        return lithoHostWith(item, activity.getString(R.string.love))
    }

    @Test
    fun likeBarTapIsRecordedByTheServer() {
        likeButtonOf("This week's lunch menu").performClick()
        until { serverPost("p-menu").isLike }
        assertTrue(serverPost("p-menu").isLike)

        // A second tap undoes the like and the server's isLike goes back to false, which also
        // leaves the post unliked for other tests sharing the server.
        likeButtonOf("This week's lunch menu").performClick()
        until { !serverPost("p-menu").isLike }
        assertFalse(serverPost("p-menu").isLike)
    }

    /** The group name in a post's header opens that group's page, which shows the group's posts. */
    @Test
    fun groupNameInAPostsHeaderOpensThatGroup() {
        // With checks on, starting an activity missing from the manifest throws, so the recorded
        // intent names a declared screen.
        shadowOf(activity.application).checkActivities(true)
        waitFor { it.any { s -> s.contains("Reading list for September") } }
        val item = allViews(root).filterIsInstance<LithoView>().last { lithoTexts(it).any { s -> s.contains("Reading list for September") } }
        lithoHostWith(item, "Class 1A parents").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("g-1a", intent.getStringExtra("KEY_GROUP_ID"))
        // Put in the cache before the group page is built, so its setup can read it.
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan")
        val controller = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup()
        val page = controller.get().window.decorView
        var t = emptyList<String>()
        // Same loop as waitFor, but on the group page's decor view instead of root.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            page.layout(0, 0, 1080, 4000)
            t = lithoTexts(page)
            if (t.any { it.contains("Reading list for September") }) break
            Thread.sleep(50)
        }
        // The group page is torn down before the assert, so a failing check still leaves no live
        // activity behind.
        controller.pause().stop().destroy()
        // Both conditions must hold: the group's post is shown and the other post is not, so the
        // page lists only this group's posts.
        assertTrue(t.toString(), t.any { it.contains("Reading list for September") } && t.none { it.contains("Welcome to the new school year") })
    }

    @Test
    fun secondPollOptionIsVotedOnTheServer() {
        val votes = VoteService.getInstance()
        // The lambda queries the server again on each call, so until sees the vote once it lands;
        // it yields each voter's StudentId.
        val parkVoters = { votes.getListVoted(ListVotedParam(0, 100, "vi-park"), "school-1").blockingFirst().map { it.StudentId } }
        // The children the login left, which the vote is cast for
        MISACache.getInstance().putStringValue("LIST_STUDENT", "[{\"StudentId\":\"s-minh\",\"FullName\":\"Tran Van Minh\",\"TenantId\":\"school-1\"}]")
        waitFor { it.contains("The park") }
        // Tapping the option's text host casts the vote for the children cached above.
        lithoHostWith(root, "The park").performClick()
        until { "s-minh" in parkVoters() }
        assertTrue(parkVoters().toString(), "s-minh" in parkVoters())
    }

    /** The list is heightPercent(100f) under the header: Yoga sizes it to the window and shrinks it by what the header takes. */
    @Test
    fun feedListEndsInsideTheWindowSoItsLastRowsScrollIntoView() {
        waitFor { it.any { s -> s.contains("This week's lunch menu") } }
        // maxBy height picks the feed list over any smaller RecyclerView inside it.
        val list = allViews(root).filterIsInstance<RecyclerView>().maxBy { it.height }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val rootAt = IntArray(2).also { root.getLocationInWindow(it) }
        // Works in root's coordinates: the list's top minus root's top, plus its height. For
        // example, a list at 300 with height 3700 ends at 4000, inside a 4000 root; sized to the
        // full window without taking off the header, it would end at 4300 and fail.
        assertTrue("list ends at ${at[1] - rootAt[1] + list.height} of ${root.height}", at[1] - rootAt[1] + list.height <= root.height)
    }

    @Test
    fun reloadEventShowsNewServerStateAndDeleteRemovesTheRow() {
        waitFor { it.any { s -> s.contains("This week's lunch menu") } }
        // Deleted on the server directly, so only a reload can take it off the screen.
        PostRepository.getInstance().deletePostById("p-menu").blockingFirst()
        // ReloadNewfeed over EventBus makes the view fetch the feed again.
        EventBus.getDefault().post(ReloadNewfeed())
        // the reloaded feed: another post back on screen, the deleted one gone
        val before = waitFor { it.none { s -> s.contains("This week's lunch menu") } && it.any { s -> s.contains("Reading list for September") } }
        assertTrue(before.none { it.contains("This week's lunch menu") })

        // DeletePost removes the row at the detail's position without a reload.
        EventBus.getDefault().post(DeletePost().apply { newsFeedDetail = NewsFeedDetail().apply { position = 0 } })
        // A smaller text count is enough: the check is that a row went, not which one.
        val after = waitFor { it.size < before.size }
        assertTrue(after.size < before.size)
    }
}
