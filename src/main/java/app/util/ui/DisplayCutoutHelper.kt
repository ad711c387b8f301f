/*
 * Passes each of the four safe-inset values of a DisplayCutout through unchanged, one plain
 * function per edge.
 */
package app.util.ui

import android.view.DisplayCutout

object DisplayCutoutHelper {
    fun getSafeInsetBottom(displayCutout: DisplayCutout): Int = displayCutout.safeInsetBottom
    fun getSafeInsetLeft(displayCutout: DisplayCutout): Int = displayCutout.safeInsetLeft
    fun getSafeInsetRight(displayCutout: DisplayCutout): Int = displayCutout.safeInsetRight
    fun getSafeInsetTop(displayCutout: DisplayCutout): Int = displayCutout.safeInsetTop
}
