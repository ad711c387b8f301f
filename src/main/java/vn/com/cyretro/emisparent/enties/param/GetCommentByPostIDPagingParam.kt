/*
 * Holds a post ID, a comment ID, a load status and a Take count, all nullable.
 */
package vn.com.cyretro.emisparent.enties.param

class GetCommentByPostIDPagingParam {
    var CommentID: String? = null

    var LoadStatus: Int? = null

    var PostID: String? = null

    var Take: Int? = null
}
