/*
 * Renders PinnedPostsComponent synchronously on the main thread with two pinned posts. It checks
 * the header with the count, a height above zero, and that the See all click is forwarded. The
 * PostCallback is a dynamic proxy that records each method name it receives and returns null, so
 * no callback method needs a stub; only the onSeeAllClicked entries are compared.
 */
package newsfeed

import android.app.Activity
import android.view.View
import androidx.lifecycle.MutableLiveData
import callback.PostCallback
import com.facebook.litho.ComponentContext
import com.facebook.litho.ComponentTree
import com.facebook.litho.LithoView
import java.lang.reflect.Proxy
import media.model.NewsfeedPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone

@RunWith(RobolectricTestRunner::class)
class PinnedPostsComponentTest {
    private val seeAll = mutableListOf<String>()
    private val callback = Proxy.newProxyInstance(
        PostCallback::class.java.classLoader, arrayOf(PostCallback::class.java)
    ) { _, method, _ -> seeAll.add(method.name); null } as PostCallback

    /**
     * Only the id and the content vary, and every post is marked pinned.
     */
    private fun post(id: String) = NewsfeedPost(
        id = id, avatar = null, fullName = "Cô Lan", groupName = "Lớp 3A", title = null,
        content = "Lịch họp phụ huynh $id", listMedias = emptyList(), listOriginMedia = emptyList(),
        createdTime = "17/12/2026 08:00", payload = NewFeedRespone(), translatedText = null,
        classroomID = null, listFile = emptyList(), link = null, linkTitle = null,
        isImageChildsInPost = false, isPinnedPost = true,
    )

    /** The render measures each pinned post; on the main thread that used to wait for itself forever. */
    @Test
    fun pinnedStripRendersOnTheMainThread() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val c = ComponentContext(activity)
        // Posts and count are given as LiveData, and the count 2 shows up in the header text.
        val component = PinnedPostsComponent(
            MutableLiveData(listOf(post("p1"), post("p2"))), MutableLiveData(2), callback, 900
        )
        // Incremental mount is off, so every component mounts at once and its hosts exist for the
        // text scan and the click.
        val lithoView = LithoView.create(c, ComponentTree.create(c, component).incrementalMount(false).build())
        activity.setContentView(lithoView)
        lithoView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        lithoView.layout(0, 0, lithoView.measuredWidth, lithoView.measuredHeight)

        val texts = lithoTexts(lithoView)
        assertTrue(texts.toString(), texts.contains("Pinned posts (2)"))
        assertTrue(lithoView.measuredHeight > 0)
        lithoHostWith(lithoView, "See all").performClick()
        assertEquals(listOf("onSeeAllClicked"), seeAll.filter { it == "onSeeAllClicked" })
    }
}
