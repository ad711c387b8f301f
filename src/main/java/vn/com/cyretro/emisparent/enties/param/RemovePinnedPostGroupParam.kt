/*
 * Pairs a group ID and a post ID, the same shape as InsertPinnedPostGroupParam.
 */
package vn.com.cyretro.emisparent.enties.param

class RemovePinnedPostGroupParam {
    var GroupID: String? = null
    var PostID: String? = null
}
