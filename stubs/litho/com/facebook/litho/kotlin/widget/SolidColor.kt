// Stand-in for litho's Kotlin SolidColor widget (com.facebook.litho.kotlin.widget, not served for
// litho 0.50.1): handed on to litho-widget's served SolidColor component.
package com.facebook.litho.kotlin.widget

import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.kotlinStyle
import com.facebook.litho.widget.SolidColor

fun ResourcesScope.SolidColor(color: Int, style: Style? = null): SolidColor =
    SolidColor.create(context).color(color).kotlinStyle(style).build()
