/*
 * Reports whether the given Activity is currently in multi-window mode.
 */
package app.util.ui

import android.app.Activity

object WindowModeHelper {
    fun isInMultiWindow(activity: Activity): Boolean = activity.isInMultiWindowMode
}
