/*
 * Span that passes taps to the given lambda and paints its text in one colour with no underline.
 */
package app.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private var color: Int,
    private val onClickAction: (View) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClickAction.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super runs first so that these overrides win.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = color
    }
}
