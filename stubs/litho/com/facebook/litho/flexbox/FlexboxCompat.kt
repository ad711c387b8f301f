// Stand-in for litho's Style.flexGrow/flexShrink (com.facebook.litho.flexbox; litho 0.50.1 serves
// only Style.flex(grow =, shrink =)), handed on to the served flex().
package com.facebook.litho.flexbox

import com.facebook.litho.Style

fun Style.flexGrow(grow: Float): Style = flex(grow = grow)

fun Style.flexShrink(shrink: Float): Style = flex(shrink = shrink)
