/*
 * Robolectric tests that render PostComponent2 inside a real LithoView for a post with text, two
 * images and a poll, and check its measured layout. render builds the component tree for this
 * fixed post, sets it as the activity's content and measures it 1080 pixels wide with the given
 * height spec. One test reads the rendered texts through lithoTexts; the other compares the height
 * under an unbounded and a bounded spec.
 */
package app.feed.comments

import newsfeed.lithoTexts
import android.app.Activity
import android.view.View
import callback.PostCallback
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import io.realm.RealmList
import java.lang.reflect.Proxy
import media.model.NewsfeedPost
import media.model.NewsfeedPostMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteItem
import vn.com.cyretro.emisparent.enties.newsfeedv2.VoteUpsert

@RunWith(RobolectricTestRunner::class)
class PostComponent2Test {
    /**
     * A dynamic proxy implements every PostCallback method by returning null, so the component can
     * be built without a real callback.
     */
    private val callback = Proxy.newProxyInstance(
        PostCallback::class.java.classLoader, arrayOf(PostCallback::class.java)
    ) { _, _, _ -> null } as PostCallback

    /**
     * Each media gets a URL and file name built from its name; the other fields repeat the name or
     * stay null.
     */
    private fun media(name: String) =
        NewsfeedPostMedia("https://school.test/$name.jpg", "$name.jpg", null, name, name, null, null)

    /**
     * Two images plus a two-option poll with no votes give the layout both an image section and a
     * poll section to measure.
     */
    private val post = NewsfeedPost(
        id = "p1", avatar = null, fullName = "Cô Lan", groupName = "Lớp 3A", title = null,
        content = "Họp phụ huynh cuối kỳ vào thứ bảy",
        listMedias = listOf(media("a"), media("b")), listOriginMedia = emptyList(), createdTime = "2 giờ trước",
        canInteractWithPost = true, payload = NewFeedRespone(), translatedText = null, classroomID = null,
        listFile = emptyList(), link = null, linkTitle = null, isImageChildsInPost = false,
        voteData = VoteUpsert(
            Title = "Chọn giờ họp",
            VoteItems = RealmList(VoteItem("v1", "8 giờ", false, 0), VoteItem("v2", "14 giờ", false, 0)),
            TotalStudentVote = 3,
        ),
    )

    private fun render(heightSpec: Int): LithoView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val c = ComponentContext(activity)
        // Whole tree mounted, not just the part inside the test window.
        val lithoView = LithoView.create(c, ComponentTree.create(c, PostComponent2(post, callback)).incrementalMount(false).build())
        activity.setContentView(lithoView)
        // The width is exactly 1080 so the first test can assert it; only the height spec varies
        // between calls.
        lithoView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), heightSpec)
        // Laying out at the measured size mounts the tree, so its texts exist in the view
        // hierarchy when lithoTexts reads them.
        lithoView.layout(0, 0, lithoView.measuredWidth, lithoView.measuredHeight)
        return lithoView
    }

    @Test
    fun postWithTextTwoImagesAndPollLaysOutItsTexts() {
        // UNSPECIFIED lets the post take its full content height.
        val lithoView = render(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        val texts = lithoTexts(lithoView)
        for (expected in listOf("Lớp 3A", "Họp phụ huynh cuối kỳ vào thứ bảy", "Chọn giờ họp", "8 giờ", "14 giờ")) {
            // Checks containment rather than equality, since one text view may hold more than the
            // expected string.
            assertTrue("$expected in $texts", texts.any { expected in it })
        }
        assertEquals(1080, lithoView.measuredWidth)
        // Over 300 pixels shows the post did not collapse to a line of text.
        assertTrue(lithoView.measuredHeight > 300)
    }

    /**
     * Under a bounded height the poll's column is fit-content: as in Yoga, its flexGrow(1f) total
     * line has no free space to grow into, so the post keeps its content height.
     */
    @Test
    fun boundedHeightLeavesThePostAtItsContentHeight() {
        // The height under UNSPECIFIED is the reference. A 4000-pixel AT_MOST limit is far above
        // it, so any difference could only come from content growing into spare space.
        val content = render(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)).measuredHeight
        assertEquals(content, render(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST)).measuredHeight)
    }
}
