// Stand-in for litho's Kotlin Card widget (com.facebook.litho.kotlin.widget, not served for litho
// 0.50.1): handed on to litho-widget's served Card component. Callers pass the content either as
// a component (content =) or as a trailing lambda.
package com.facebook.litho.kotlin.widget

import android.graphics.Color
import com.facebook.litho.Component
import com.facebook.litho.ResourcesScope
import com.facebook.litho.Style
import com.facebook.litho.kotlinStyle
import com.facebook.litho.widget.Card
import com.facebook.rendercore.Dimen
import com.facebook.rendercore.dp

fun ResourcesScope.Card(
    style: Style? = null,
    cardBackgroundColor: Int = Color.WHITE,
    cornerRadius: Dimen = 2.dp,
    elevation: Dimen = 2.dp,
    clippingColor: Int = Color.WHITE,
    shadowStartColor: Int = 0x37000000,
    shadowEndColor: Int = 0x03000000,
    shadowBottomOverride: Dimen? = null,
    disableClipTopLeft: Boolean = false,
    disableClipTopRight: Boolean = false,
    disableClipBottomLeft: Boolean = false,
    disableClipBottomRight: Boolean = false,
    transparencyEnabled: Boolean = false,
    content: Component,
): Card {
    val builder = Card.create(context)
        .content(content)
        .cardBackgroundColor(cardBackgroundColor)
        .cornerRadiusPx(cornerRadius.toPixels().toFloat())
        .elevationPx(elevation.toPixels().toFloat())
        .clippingColor(clippingColor)
        .shadowStartColor(shadowStartColor)
        .shadowEndColor(shadowEndColor)
        .disableClipTopLeft(disableClipTopLeft)
        .disableClipTopRight(disableClipTopRight)
        .disableClipBottomLeft(disableClipBottomLeft)
        .disableClipBottomRight(disableClipBottomRight)
        .transparencyEnabled(transparencyEnabled)
    if (shadowBottomOverride != null) builder.shadowBottomOverridePx(shadowBottomOverride.toPixels())
    return builder.kotlinStyle(style).build()
}

fun ResourcesScope.Card(
    style: Style? = null,
    cardBackgroundColor: Int = Color.WHITE,
    cornerRadius: Dimen = 2.dp,
    elevation: Dimen = 2.dp,
    clippingColor: Int = Color.WHITE,
    shadowStartColor: Int = 0x37000000,
    shadowEndColor: Int = 0x03000000,
    shadowBottomOverride: Dimen? = null,
    disableClipTopLeft: Boolean = false,
    disableClipTopRight: Boolean = false,
    disableClipBottomLeft: Boolean = false,
    disableClipBottomRight: Boolean = false,
    transparencyEnabled: Boolean = false,
    child: ResourcesScope.() -> Component,
): Card = Card(style, cardBackgroundColor, cornerRadius, elevation, clippingColor, shadowStartColor,
    shadowEndColor, shadowBottomOverride, disableClipTopLeft, disableClipTopRight, disableClipBottomLeft,
    disableClipBottomRight, transparencyEnabled, content = child())
