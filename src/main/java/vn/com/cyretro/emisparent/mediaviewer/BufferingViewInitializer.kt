/*
 * Supplies the viewer's bufferingView child as a lazy initializer, throwing if it is absent.
 */
package vn.com.cyretro.emisparent.mediaviewer

import android.view.View
import vn.com.cyretro.emisparent.R

internal class BufferingViewInitializer(private val view: VideoViewer) : () -> View {
    override fun invoke(): View {
        return view.findViewById<View>(R.id.bufferingView)!!
    }
}
