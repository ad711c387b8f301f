/*
 * Renders LoadingComponent in a LithoView under Robolectric and follows the states driven by
 * LoadingController: a shimmer while loading, one text after a message, and nothing after hide.
 * The view is measured 1080 px wide with an unbounded height, so its height is whatever the
 * current state lays out. Dispatches land asynchronously, so the message test polls with settle,
 * idling the main looper and laying out again until the expected tree shows.
 */
package newsfeed

import android.app.Activity
import android.os.Looper
import android.view.View
import app.ui.litho.ShimmerComponent
import com.facebook.litho.ComponentContext
import com.facebook.litho.LithoView
import com.facebook.litho.kotlin.widget.Text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import vn.com.cyretro.emisparent.customview.shimmer.ShimmerFrameLayout

@RunWith(RobolectricTestRunner::class)
class LoadingComponentTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = LoadingController()
    /**
     * The caller supplies both builders: one draws the shimmer, and the other turns a message into
     * a single text.
     */
    private val lithoView = LithoView.create(
        ComponentContext(activity),
        LoadingComponent(
            controller,
            loadingStateBuilder = { ShimmerComponent() },
            messageStateBuilder = { scope, message -> scope.Text(text = message.toString()) },
        ),
    )

    private fun layOut() {
        // Attached once; later calls only measure and lay out again.
        if (lithoView.parent == null) activity.setContentView(lithoView)
        // Exactly 1080 px wide with an unspecified height, so measuredHeight is the content's own
        // height, which is 0 once nothing is shown.
        lithoView.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        )
        lithoView.layout(0, 0, lithoView.measuredWidth, lithoView.measuredHeight)
    }

    /**
     * Runs the posted dispatch, then lets Litho's background state-update layout land on the main
     * thread: until [done] holds, for 5 s at most.
     */
    private fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            layOut()
        } while (!done() && System.currentTimeMillis() < end)
    }

    private fun texts(): List<String> =
        lithoTexts(lithoView)

    @Test
    fun loadingLaysOutTheShimmerToItsLayoutSize() {
        layOut()

        assertEquals(1080, lithoView.measuredWidth)
        assertTrue(lithoView.measuredHeight > 200)
        val shimmer = allViews(lithoView).filterIsInstance<ShimmerFrameLayout>().single()
        // The shimmer must fill the whole height that the loading state laid out.
        assertEquals(lithoView.measuredHeight, shimmer.height)
    }

    @Test
    fun messageReplacesLoadingAndHideLeavesNothing() {
        layOut()
        controller.dispatch(LoadingState.ShowMessage("Không có dữ liệu"))
        settle { texts() == listOf("Không có dữ liệu") }

        assertEquals(listOf("Không có dữ liệu"), texts())
        // The message state replaced the shimmer; it did not add to it.
        assertTrue(allViews(lithoView).none { it is ShimmerFrameLayout })

        controller.dispatch(LoadingState.HideLoading)
        settle { lithoView.measuredHeight == 0 }

        assertEquals(0, lithoView.measuredHeight)
    }
}
