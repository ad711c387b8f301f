/*
 * Pairs a list of newsfeed posts with a separate total count.
 */
package vn.com.cyretro.emisparent.enties.datanewfeed.dataresult

data class PinnedPostResponse(
    val Posts: List<NewFeedRespone>,
    val TotalCount: Int
)
