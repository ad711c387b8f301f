/*
 * Disables a view and turns it back on after 500 ms, so a tap during that time is ignored.
 */
package app.viewutil

import android.os.Handler
import android.view.View

fun disableView(view: View) {
    view.isEnabled = false
    view.requestFocus()
    Handler().postDelayed({ enableView(view) }, 500)
}

private fun enableView(view: View) {
    view.isEnabled = true
}
