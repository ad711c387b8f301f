// Stand-in for litho's Kotlin Image widget (com.facebook.litho.kotlin.widget, not served for litho
// 0.50.1): handed on to litho-widget's served Image component.
package com.facebook.litho.kotlin.widget

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.kotlinStyle
import com.facebook.litho.widget.Image

fun ResourcesScope.Image(
    drawable: Drawable?,
    style: Style? = null,
    scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER,
): Image = Image.create(context).drawable(drawable).scaleType(scaleType).kotlinStyle(style).build()
