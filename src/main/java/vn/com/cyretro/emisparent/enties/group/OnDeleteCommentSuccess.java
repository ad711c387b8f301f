/*
 * Carries only the id of the removed comment, null after the no-argument constructor. None of the
 * deleted comment's other data is included.
 */
package vn.com.cyretro.emisparent.enties.group;

/**
 * Event: the comment with this id was deleted.
 */
public class OnDeleteCommentSuccess {
    private String commentId;

    public OnDeleteCommentSuccess() {
    }

    public OnDeleteCommentSuccess(String commentId) {
        this.commentId = commentId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }
}
