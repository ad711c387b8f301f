/*
 * Holds the post, comment and group ids of a tapped notification plus its int type, with a getter
 * and a setter for each.
 */
package vn.com.cyretro.emisparent.enties.reponse;

/**
 * The data of a notification that the Flutter side hands over when a notification is tapped.
 */
public class ExtraData1 {
    private String PostID;
    private String CommentID;
    private String GroupID;
    /**
     * An int, so a type that was never set reads as 0; this class gives its values no meaning of
     * its own.
     */
    private int Type;

    public ExtraData1() {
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

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        this.Type = type;
    }
}
