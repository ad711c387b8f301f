/*
 * Drives the group detail screen under Robolectric against a backend that VoteBackend.startOwn
 * starts for each test instance. The tests cover the group's name and posts, a page whose view is
 * rebuilt, the sort filter dialog, an admin renaming the group on the edit screen, and a post
 * written from the group page. Each test opens the page through openGroup, which stores the viewer
 * id in MISACache and then relies on showUntil to pump the main looper and lay out the window
 * until the Litho-rendered texts contain the expected posts. When a test follows a started
 * activity, it reads the intent from the shadow and builds the next activity from it. tearDown
 * restores the static sort order that the filter test changes, then stops the server.
 */
package vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup

import newsfeed.allViews
import newsfeed.lithoTexts
import newsfeed.lithoHostWith
import app.newsfeed.NewsFeedCommentFragment
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.newsfeed2.PostRepository
import androidx.recyclerview.widget.RecyclerView
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import nl.FilterStatusDialog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import app.vote.VoteBackend
import vn.com.cyretro.emisparent.MainActivity
import vn.com.cyretro.emisparent.R
import vn.com.cyretro.emisparent.enties.group.GetInforGroupParam
import vn.com.cyretro.emisparent.enties.group.editgroup.EditGroupSuccess
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.groupmemberadmin.DetailsInfoGroupAdminActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.group.share.ShareActivity
import vn.com.cyretro.emisparent.view.newsfeed_v2.timelinedetail.TimeLineDetailActivity

@RunWith(RobolectricTestRunner::class)
// A screen tall enough that all three posts of the group are on it, so Litho mounts them.
@Config(qualifiers = "w1080dp-h6000dp-mdpi")
class GroupDetailActivityTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * tearDown stops.
     */
    private val server = VoteBackend.startOwn("access-lan-1")
    /**
     * These are the titles of the three posts group g-1a is expected to hold. Tests look for each
     * one as a substring of some Litho text, because a rendered text may carry more around the
     * title.
     */
    private val posts = listOf("Vote for the class trip", "Reading list for September", "This week's lunch menu")

    @After
    fun tearDown() {
        // MainActivity.postLoadOrder is static and outlives the activity, so the filter test's
        // choice would reach later tests unless it is set back to the by-created order here.
        MainActivity.postLoadOrder = CommonEnum.ESortFeed.byCreated.value
        server.stop()
    }

    /** Opens the page for group g-1a as [misaId] and waits until its three posts are on screen. */
    private fun openGroup(misaId: String = "m-lan"): GroupDetailActivity {
        // The viewer id is stored before the activity is built, so it is already in the cache when
        // the page starts.
        MISACache.getInstance().putStringValue("KEY_SISAPID", misaId)
        val intent = Intent().putExtra("KEY_GROUP_ID", "g-1a")
        // setup() runs create, start and resume, so the page has started loading by the time it
        // returns.
        val activity = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup().get()
        // Loading finishes asynchronously, so the page only counts as open once every title in
        // posts has shown up.
        showUntil(activity) { texts -> posts.all { p -> texts.any { p in it } } }
        return activity
    }

    /** Lays the page out until its Litho texts pass the check (at most 500 rounds). */
    private fun showUntil(activity: GroupDetailActivity, done: (List<String>) -> Boolean) {
        val root = activity.window.decorView
        // The loop runs up to 500 rounds of about 10 ms each, roughly five seconds. If the check
        // never passes, the loop just ends and the caller's assertions report what is on screen.
        for (i in 0 until 500) {
            // Runs the tasks queued on the main looper, including results that background loading
            // posts back.
            shadowOf(Looper.getMainLooper()).idle()
            // Litho mounts components only into laid-out views, so each round measures the decor
            // view again at the 1080 by 6000 size that the screen qualifier in @Config declares.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 1080, 6000)
            if (done(lithoTexts(root))) break
            // Gives background threads time to deliver before the next round.
            Thread.sleep(10)
        }
    }

    @Test
    fun openedForASeededGroupShowsItsNameAndPosts() {
        val activity = openGroup()
        val texts = lithoTexts(activity.window.decorView)
        assertEquals("Class 1A parents", activity.findViewById<TextView>(R.id.tvNameGroup)!!.text.toString())
        posts.forEach { p -> assertTrue("$p in $texts", texts.any { p in it }) }
        // A post belonging to another group must not appear in this group's feed.
        assertTrue("no post of another group in $texts", texts.none { "Welcome to the new school year" in it })
    }

    /** The page's view made again (as when it comes back from a back stack) shows the group and its posts. */
    @Test
    fun aPageWhoseViewIsMadeAgainShowsTheGroupOnTheNewView() {
        val activity = openGroup()
        // frlDetailGroup holds the page fragment. Detaching and attaching it with commitNow
        // destroys and recreates its view synchronously, while the fragment instance itself is
        // kept.
        val page = activity.supportFragmentManager.findFragmentById(R.id.frlDetailGroup)!!
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(page).commitNow()
        // The new view has to load again before its texts can be checked.
        showUntil(activity) { texts -> posts.all { p -> texts.any { p in it } } }
        assertEquals("Class 1A parents", activity.findViewById<TextView>(R.id.tvNameGroup)!!.text.toString())
        val texts = lithoTexts(activity.window.decorView)
        posts.forEach { p -> assertTrue("$p in $texts", texts.any { p in it }) }
    }

    @Test
    fun anotherSortOrderChosenInTheFilterIsRememberedAndTheDialogCloses() {
        val activity = openGroup()
        // The feed's first row is the filter icon, the first host inside the feed's LithoView.
        val feed = allViews(activity.findViewById(R.id.frContent)!!).filterIsInstance<LithoView>().first()
        // LithoView is itself a ComponentHost, so it is excluded to reach the first host mounted
        // inside the feed.
        allViews(feed).filterIsInstance<ComponentHost>().first { it !is LithoView }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails the test if no dialog was shown under this tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag("FilterStatusDialog") as FilterStatusDialog

        dialog.requireView().findViewById<View>(R.id.lnActionNews)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FilterStatusDialog.SORT_ACTION_NEW, MainActivity.postLoadOrder)
        // A null lookup means the dialog was dismissed after the choice.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("FilterStatusDialog"))
    }

    /**
     * onEvent sets this when the edit screen posts EditGroupSuccess on the default EventBus. It
     * stays null if no event arrives.
     */
    private var edited: EditGroupSuccess? = null

    /**
     * Events arrive only between the register and unregister calls in the rename test.
     */
    @Subscribe
    fun onEvent(success: EditGroupSuccess) {
        edited = success
    }

    @Test
    fun theGroupsAdminRenamesItOnTheEditScreen() {
        // The rename test signs in as a different user by setting both the token and the login
        // data carrying its MisaId, before the page is opened as that user.
        MISACache.getInstance().putStringValue("ACCESS_TOKEN", "access-hoa-1")
        MISACache.getInstance().putStringValue("LOGIN_DATA", """{"User":{"MisaId":"m-hoa"}}""")
        val page = openGroup("m-hoa")
        page.findViewById<View>(R.id.lnEditAvatarGroup)!!.performClick()
        // The edit button should start the admin edit screen with KEY_MANAGER set to Admin. The
        // default of -1 stands for a missing extra and fails the check.
        val intent = shadowOf(page).nextStartedActivity
        assertEquals(CommonEnum.TypeManager.Admin.value, intent.getIntExtra("KEY_MANAGER", -1))
        // The edit screen is built from the captured intent, so it receives the same extras the
        // page sent.
        val edit = Robolectric.buildActivity(DetailsInfoGroupAdminActivity::class.java, intent).setup().get()
        val name = edit.findViewById<EditText>(R.id.etGroupName)!!
        assertEquals("Class 1A parents", name.text.toString())
        assertEquals("Parents of class 1A", edit.findViewById<EditText>(R.id.etGroupDescription)!!.text.toString())

        // Registered just before saving, so only the event from the save is captured.
        EventBus.getDefault().register(this)
        name.setText("Class 1A families")
        edit.findViewById<View>(R.id.btnSaveGroup)!!.performClick()
        // Saving completes asynchronously, so the test allows up to 200 rounds of idling the
        // looper and sleeping 10 ms for the screen to finish itself.
        for (i in 0 until 200) {
            if (edit.isFinishing) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Unregistering before the asserts keeps this instance off the process-wide default bus
        // even when an assert fails.
        EventBus.getDefault().unregister(this)
        assertTrue(edit.isFinishing)
        assertEquals("Class 1A families", edited?.groupDataDetail?.name)
        // Reads the group info straight from the repository, blocking on its first emission, to
        // check that the new name was stored and not only shown.
        assertEquals("Class 1A families", PostRepository.getInstance().getGroupInfo(GetInforGroupParam().apply { groupID = "g-1a" }).blockingFirst().name)
    }

    /** The page's "write something" row opens the composer for this group; the sent post then shows on the page. */
    @Test
    fun aPostWrittenFromTheGroupPageShowsThere() {
        // The composer takes the author's name and id from these keys. The name is later looked
        // for in the new row's header.
        MISACache.getInstance().putStringValue("KEY_PARENT_NAME", "Nguyen Thi Lan")
        MISACache.getInstance().putStringValue("KEY_MISAID", "m-lan")
        val activity = openGroup()
        activity.findViewById<View>(R.id.tvWritePost)!!.performClick()
        // Building the composer from the captured intent keeps the extras the group page passed to
        // it.
        val share = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val rows = share.findViewById<RecyclerView>(R.id.rvData)!!
        // A RecyclerView creates rows only after layout, so the list is measured and laid out
        // before the row at adapter position 1 is looked up.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<EditText>(R.id.edtContent)!!.setText("Bring raincoats tomorrow")
        share.findViewById<View>(R.id.tvShare)!!.performClick()

        // Waits on the group page, not the composer, for the sent post to appear.
        showUntil(activity) { texts -> texts.any { "Bring raincoats tomorrow" in it } }
        assertTrue(share.isFinishing)
        val texts = lithoTexts(activity.window.decorView)
        assertTrue("the new post in $texts", texts.any { "Bring raincoats tomorrow" in it })
        // The row header is expected to start with the author's name followed by " •".
        assertTrue("its author in $texts", texts.any { it.startsWith("Nguyen Thi Lan •") })

        // Its row opens it in the post detail: the post shows, with no comments.
        lithoHostWith(activity.window.decorView, texts.first { it.startsWith("Nguyen Thi Lan •") }).performClick()
        val detail = Robolectric.buildActivity(TimeLineDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Uses a fixed fifty rounds, about half a second, for the detail fragment to load its
        // items.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val fragment = detail.supportFragmentManager.findFragmentByTag("TimeLineDetailFragment") as NewsFeedCommentFragment
        // One item means the post alone, with no comment rows after it.
        assertEquals(1, fragment.items.size)
        val row = fragment.requireView().findViewById<RecyclerView>(R.id.rvData)!!.findViewHolderForAdapterPosition(0)!!.itemView
        // Only a TextView that is actually shown counts, so a hidden copy of the text does not
        // pass.
        assertTrue(allViews(row).any { it is TextView && it.isShown && it.text.toString() == "Bring raincoats tomorrow" })
    }
}
