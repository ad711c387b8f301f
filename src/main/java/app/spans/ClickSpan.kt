package app.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.functional.Func1

class ClickSpan(
    private var color: Int,
    private val onClick1: Func1<View, Unit>
) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick1.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // super sets the link color and underline first, so these overrides must come after it.
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = color
    }
}
