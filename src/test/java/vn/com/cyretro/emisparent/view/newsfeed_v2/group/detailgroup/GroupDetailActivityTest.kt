package vn.com.cyretro.emisparent.view.newsfeed_v2.group.detailgroup

import newsfeed.allViews
import newsfeed.lithoTexts
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.facebook.litho.ComponentHost
import com.facebook.litho.LithoView
import nl.FilterStatusDialog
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
import vn.com.cyretro.emisparent.utils.CommonEnum
import vn.com.cyretro.emisparent.utils.MISACache

@RunWith(RobolectricTestRunner::class)
// A screen tall enough that all three posts of the group are on it, so Litho mounts them.
@Config(qualifiers = "w1080dp-h6000dp-mdpi")
class GroupDetailActivityTest {
    private val server = VoteBackend.startOwn("access-lan-1")
    private val posts = listOf("Vote for the class trip", "Reading list for September", "This week's lunch menu")

    @After
    fun tearDown() {
        MainActivity.postLoadOrder = CommonEnum.ESortFeed.byCreated.value
        server.stop()
    }

    /** Opens the page for group g-1a and waits until its three posts are on screen. */
    private fun openGroup(): GroupDetailActivity {
        MISACache.getInstance().putStringValue("KEY_SISAPID", "m-lan")
        val intent = Intent().putExtra("KEY_GROUP_ID", "g-1a")
        val activity = Robolectric.buildActivity(GroupDetailActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        for (i in 0 until 500) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(
                View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY),
            )
            root.layout(0, 0, 1080, 6000)
            if (posts.all { p -> lithoTexts(root).any { p in it } }) break
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun openedForASeededGroupShowsItsNameAndPosts() {
        val activity = openGroup()
        val texts = lithoTexts(activity.window.decorView)
        assertEquals("Class 1A parents", activity.findViewById<TextView>(R.id.tvNameGroup)!!.text.toString())
        posts.forEach { p -> assertTrue("$p in $texts", texts.any { p in it }) }
        assertTrue("no post of another group in $texts", texts.none { "Welcome to the new school year" in it })
    }

    @Test
    fun anotherSortOrderChosenInTheFilterIsRememberedAndTheDialogCloses() {
        val activity = openGroup()
        // The feed's first row is the filter icon, the first host inside the feed's LithoView.
        val feed = allViews(activity.findViewById(R.id.frContent)!!).filterIsInstance<LithoView>().first()
        allViews(feed).filterIsInstance<ComponentHost>().first { it !is LithoView }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("FilterStatusDialog") as FilterStatusDialog

        dialog.requireView().findViewById<View>(R.id.lnActionNews)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FilterStatusDialog.SORT_ACTION_NEW, MainActivity.postLoadOrder)
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("FilterStatusDialog"))
    }
}
