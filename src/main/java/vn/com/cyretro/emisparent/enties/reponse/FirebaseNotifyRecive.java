/*
 * Carries the post id, the first- and second-level comment ids and the group id that a
 * notification points to. Because the class is Serializable, the whole object can go into an
 * Intent extra. Every field is a String, so default serialization covers all of them.
 */
package vn.com.cyretro.emisparent.enties.reponse;

import java.io.Serializable;

/**
 * A notification that opens a screen; handed over in an Intent as Serializable.
 */
public class FirebaseNotifyRecive implements Serializable {
    private String PostID;
    private String CommentIDLevel1;
    private String CommentIDLevel2;
    private String GroupID;

    /**
     * The no-argument constructor leaves every id null until its setter is called.
     */
    public FirebaseNotifyRecive() {
    }

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }

    public String getCommentIDLevel1() {
        return CommentIDLevel1;
    }

    public void setCommentIDLevel1(String commentIDLevel1) {
        this.CommentIDLevel1 = commentIDLevel1;
    }

    public String getCommentIDLevel2() {
        return CommentIDLevel2;
    }

    public void setCommentIDLevel2(String commentIDLevel2) {
        this.CommentIDLevel2 = commentIDLevel2;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        this.GroupID = groupID;
    }
}
