/*
 * Pairs a group ID with a post ID, both nullable strings.
 */
package vn.com.cyretro.emisparent.enties.param

class InsertPinnedPostGroupParam {
    var GroupID: String? = null
    var PostID: String? = null
}
