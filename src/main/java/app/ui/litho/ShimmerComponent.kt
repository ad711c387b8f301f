/*
 * Renders a shimmer placeholder as a Litho primitive. ShimmerBehavior measures the layout, the
 * view allocator inflates the same layout for mounting, and ShimmerMountConfig starts the shimmer
 * on bind and stops it on unbind.
 */
package app.ui.litho

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.facebook.litho.LithoPrimitive
import com.facebook.litho.PrimitiveComponent
import com.facebook.litho.PrimitiveComponentScope
import com.facebook.litho.Style
import com.facebook.rendercore.primitives.MountBehavior
import com.facebook.rendercore.primitives.Primitive
import com.facebook.rendercore.primitives.ViewAllocator
import vn.com.cyretro.emisparent.R

/**
 * Simple Component that inflates an Android View resource and mounts it to the hosting ComponentHost.
 *
 */
class ShimmerComponent(
    private val style: Style? = null,
) : PrimitiveComponent() {

    public override fun PrimitiveComponentScope.render(): LithoPrimitive {
        return LithoPrimitive(
            primitive = Primitive(
                layoutBehavior = ShimmerBehavior,
                mountBehavior = MountBehavior(
                    createPrimitiveId(),
                    ViewAllocator { context -> inflateShimmer(context) },
                    ShimmerMountConfig.SHIMMER_MOUNT
                ),
            ),
            style = style,
        )
    }

    /**
     * This must inflate the same layout that ShimmerBehavior measures, or the mounted view will
     * not match its measured size. No parent is given, so the layout root's own layout params are
     * dropped.
     */
    private fun inflateShimmer(context: Context): View {
        return LayoutInflater.from(context).inflate(R.layout.item_litho_shimmer_news_feed, null, false)
    }
}
