// Stand-in for litho's Kotlin VerticalScroll widget (com.facebook.litho.kotlin.widget, not served
// for litho 0.50.1): handed on to litho-widget's served VerticalScroll component.
package com.facebook.litho.kotlin.widget

import com.facebook.litho.Component
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.kotlinStyle
import com.facebook.litho.widget.VerticalScroll

fun ResourcesScope.VerticalScroll(
    style: Style? = null,
    child: ResourcesScope.() -> Component,
): VerticalScroll = VerticalScroll.create(context).childComponent(child()).kotlinStyle(style).build()
