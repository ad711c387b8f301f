package vn.com.cyretro.emisparent.enties.group;

public class DeleteCommentParam {
    private String PostID;
    private String CommentID;

    public DeleteCommentParam() {
    }

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }

    public String getCommentID() {
        return CommentID;
    }

    public void setCommentID(String commentID) {
        this.CommentID = commentID;
    }
}
