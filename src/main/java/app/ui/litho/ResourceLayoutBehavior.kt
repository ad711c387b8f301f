package app.ui.litho

import android.view.LayoutInflater
import com.facebook.rendercore.SizeConstraints
import com.facebook.rendercore.primitives.LayoutBehavior
import com.facebook.rendercore.primitives.LayoutScope
import com.facebook.rendercore.primitives.PrimitiveLayoutResult
import com.facebook.rendercore.toHeightSpec
import com.facebook.rendercore.toWidthSpec

/** Layout behaviour that inflates a layout resource to measure the size it needs. */
internal open class ResourceLayoutBehavior(private val layoutId: Int) : LayoutBehavior {
    /**
     * Inflates and measures a fresh view on every layout pass.
     */
    override fun LayoutScope.layout(sizeConstraints: SizeConstraints): PrimitiveLayoutResult {
        // Inflate a dummy view to measure the size of the view.
        val inflater = LayoutInflater.from(androidContext)
        // Inflated without a parent, so the view is only measured here and never attached.
        val view = inflater.inflate(layoutId, null /*root*/, false /*attachToRoot*/)
        view.measure(
            sizeConstraints.toWidthSpec(),
            sizeConstraints.toHeightSpec(),
        )

        // Update the min layout size constraint to accommodate the measured width and height.
        val minWidth = sizeConstraints.minWidth.coerceAtLeast(view.measuredWidth)
        // Minimums rise to the measured size, e.g. minHeight 0 with a measured 48 gives 48.
        val minHeight = sizeConstraints.minHeight.coerceAtLeast(view.measuredHeight)

        // Unbounded width reports the measured width.
        val resultWidth = if (sizeConstraints.hasBoundedWidth) {
            // The measured width is capped by maxWidth, e.g. min 0, measured 120, max 100 gives
            // 100.
            sizeConstraints.maxWidth.coerceAtMost(minWidth)
        } else {
            minWidth
        }

        return PrimitiveLayoutResult(resultWidth, minHeight)
    }
}
