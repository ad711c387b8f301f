/*
 * Holds a single nullable CommentID, set through the constructor or assigned later.
 */
package vn.com.cyretro.emisparent.enties.param

class FindCommentByCommentIDParam(
    var CommentID: String? = null
)
