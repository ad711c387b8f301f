// Stand-in for litho's Kotlin Text widget (com.facebook.litho.kotlin.widget, not served for litho
// 0.50.1): the parameters the project passes, handed on to litho-widget's served Text component.
package com.facebook.litho.kotlin.widget

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.kotlinStyle
import com.facebook.litho.widget.Text
import com.facebook.litho.widget.TextAlignment
import com.facebook.litho.widget.VerticalGravity
import com.facebook.rendercore.Dimen
import com.facebook.rendercore.sp

fun ResourcesScope.Text(
    text: CharSequence?,
    style: Style? = null,
    textColor: Int = Color.BLACK,
    textSize: Dimen = 14.sp,
    textStyle: Int = Typeface.NORMAL,
    typeface: Typeface? = null,
    alignment: TextAlignment = TextAlignment.TEXT_START,
    verticalGravity: VerticalGravity = VerticalGravity.TOP,
    maxLines: Int = Int.MAX_VALUE,
    ellipsize: TextUtils.TruncateAt? = null,
    customEllipsisText: CharSequence? = null,
): Text {
    val builder = Text.create(context)
        .text(text)
        .textColor(textColor)
        .textSizePx(textSize.toPixels())
        .textStyle(textStyle)
        .alignment(alignment)
        .verticalGravity(verticalGravity)
        .maxLines(maxLines)
        .ellipsize(ellipsize)
        .customEllipsisText(customEllipsisText)
    if (typeface != null) builder.typeface(typeface)
    return builder.kotlinStyle(style).build()
}
