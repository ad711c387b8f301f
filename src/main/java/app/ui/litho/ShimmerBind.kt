package app.ui.litho

import android.view.View
import com.facebook.rendercore.primitives.BindScope
import com.facebook.rendercore.primitives.UnbindFunc
import vn.com.cyretro.emisparent.customview.shimmer.ShimmerFrameLayout

/**
 * The cast throws if the mounted view isn't a ShimmerFrameLayout.
 */
internal object ShimmerBind {
    // Runs the shimmer while the view is bound and stops it on unbind.
    @JvmField
    val BIND_SHIMMER: BindScope.(View) -> UnbindFunc = { view ->
        (view as ShimmerFrameLayout).startShimmer()

        object : UnbindFunc {
            // Stops the same view started on bind, so each start is paired with one stop.
            override fun onUnbind() {
                (view as ShimmerFrameLayout).stopShimmer()
            }
        }
    }
}
