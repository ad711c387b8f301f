/*
 * URL span that keeps URLSpan's link opening but draws in the given colour, without underline.
 */
package app.spans

import android.text.TextPaint
import android.text.style.URLSpan

class ColoredUrlSpan(url: String?, private val color: Int) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = color
    }
}
