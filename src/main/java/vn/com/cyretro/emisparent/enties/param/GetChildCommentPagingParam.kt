/*
 * Holds two comment-level IDs, a load status and a Take count.
 */
package vn.com.cyretro.emisparent.enties.param

class GetChildCommentPagingParam(

    var CommentLevel1ID: String? = null,
    var CommentLevel2ID: String? = null,
    var LoadStatus: Int? = null,
    var Take: Int? = null
)
