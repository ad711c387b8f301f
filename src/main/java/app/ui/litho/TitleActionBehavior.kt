/*
 * Sizes the title-action row by inflating and measuring its layout resource.
 */
package app.ui.litho

import vn.com.cyretro.emisparent.R

internal object TitleActionBehavior : ResourceLayoutBehavior(R.layout.item_title_action_new)
