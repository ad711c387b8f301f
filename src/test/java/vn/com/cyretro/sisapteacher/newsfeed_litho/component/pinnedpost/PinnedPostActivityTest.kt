/*
 * Starts the vote backend, builds PinnedPostActivity under Robolectric and reads the texts Litho
 * has mounted in its decor view. waitFor polls until the welcome post shows. A DeletePost event
 * for position 0 then goes out on the default EventBus, and waitFor polls again until the
 * empty-state text appears.
 */
package vn.com.cyretro.sisapteacher.newsfeed_litho.component.pinnedpost

import newsfeed.lithoTexts
import android.os.Looper
import android.view.View
import app.vote.VoteBackend
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.com.cyretro.emisparent.enties.newsfeedv2.DeletePost
import vn.com.cyretro.emisparent.enties.newsfeedv2.NewsFeedDetail

/** The pinned-posts activity: its rows load, and a DeletePost event removes the row without a reload. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1080dp-h1920dp")
class PinnedPostActivityTest {
    /**
     * Makes up to 100 passes about 50 ms apart. Each pass drains the main looper, lays the root
     * out at 1080×1920 and collects its texts. It returns the first list with a text containing
     * expected, or otherwise the last list read, so the caller's assertion fails and prints that
     * list.
     */
    private fun waitFor(root: View, expected: String): List<String> {
        var texts = emptyList<String>()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            texts = lithoTexts(root)
            if (texts.any { it.contains(expected) }) return texts
            // idle() runs only main-looper work, so the pause lets work on other threads post its
            // results before the next pass.
            Thread.sleep(50)
        }
        return texts
    }

    @Test
    fun deletePostEventRemovesTheRow() {
        VoteBackend.start()
        val screen = Robolectric.buildActivity(PinnedPostActivity::class.java).setup()
        val root = screen.get().window.decorView
        val before = waitFor(root, "Welcome to the new school year!")
        assertTrue(before.toString(), before.any { it.contains("Welcome to the new school year!") })
        // Position 0 is the first row. Once it is gone the list has no rows, so the assertion
        // below expects the empty state rather than another post.
        EventBus.getDefault().post(DeletePost().apply { newsFeedDetail = NewsFeedDetail().apply { position = 0 } })
        assertTrue(waitFor(root, "No posts yet").contains("No posts yet"))
        screen.pause().stop().destroy()  // off the EventBus, so later tests' events don't reach it
    }
}
