/*
 * Supplies the viewer's playerView child as a lazy initializer, throwing if the layout lacks it.
 */
package vn.com.cyretro.emisparent.mediaviewer

import androidx.media3.ui.PlayerView
import vn.com.cyretro.emisparent.R

internal class PlayerViewInitializer(private val view: VideoViewer) : () -> PlayerView {
    override fun invoke(): PlayerView {
        return view.findViewById<PlayerView>(R.id.playerView)!!
    }
}
