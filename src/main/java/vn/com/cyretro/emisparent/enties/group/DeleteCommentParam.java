/*
 * Write-only holder: setters fill the comment and post ids, and no getter exists to read them
 * back.
 */
package vn.com.cyretro.emisparent.enties.group;

public class DeleteCommentParam {
    private String CommentID;
    private String PostID;

    public void setCommentID(String commentID) {
        CommentID = commentID;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }
}
