/*
 * Immutable-shape holder for required skip and take paging integers.
 */
package vn.com.cyretro.emisparent.enties.newsfeed.param

data class NewfeedPinnedPostParam(
    var skip: Int,
    var take: Int
)
