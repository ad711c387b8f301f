/*
 * Fills the caller's Point in place with the display's real size; nothing is returned.
 */
package app.util.ui

import android.graphics.Point
import android.view.Display

object DisplayHelper {
    fun getRealSize(display: Display, point: Point) {
        display.getRealSize(point)
    }
}
