/*
 * Builds the native feed each time Flutter asks for this platform view. It passes on the stored
 * activity, Flutter's context, the view id and the decoded args.
 */
package newsfeed.platform

import android.content.Context
import androidx.fragment.app.FragmentActivity
import io.flutter.plugin.common.StandardMessageCodec
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory

/**
 * Creates the native newsfeed that the Flutter screen shows as a platform view.
 */
class NewsfeedWidgetFactory(private val activity: FragmentActivity) :
    PlatformViewFactory(StandardMessageCodec.INSTANCE) {

    override fun create(context: Context, viewId: Int, args: Any?): PlatformView {
        // The cast checks only that args is a Map, not its key and value types. Null or non-map
        // args give null params instead of an exception.
        @Suppress("UNCHECKED_CAST")
        val creationParams = args as? Map<String, Any?>
        return NewsfeedPlatformView(activity, context, viewId, creationParams)
    }
}
