/*
 * Sizes the shimmer placeholder by inflating and measuring its news-feed layout.
 */
package app.ui.litho

import vn.com.cyretro.emisparent.R

internal object ShimmerBehavior : ResourceLayoutBehavior(R.layout.item_litho_shimmer_news_feed)
