/*
 * Mount configuration whose only step binds ShimmerBind's start and stop of the shimmer to the
 * mounted view.
 */
package app.ui.litho

import android.view.View
import com.facebook.rendercore.primitives.MountConfigurationScope

internal object ShimmerMountConfig {
    @JvmField
    val SHIMMER_MOUNT: MountConfigurationScope<View>.() -> Unit = {
        bind(null, bindCall = ShimmerBind.BIND_SHIMMER)
    }
}
