/*
 * Mutable holder with a plain getter and setter for each of its sixteen fields and no logic or
 * validation, so every field reads back exactly as last set. The eleven strings, the list and the
 * stream stay null until set; the three ints stay 0.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Form of a new or edited comment; PostRepository sends its fields as multipart parts.
 */
public class PostCommentMediaParam {
    private String PostID;
    private String CommentID;
    private String ParentCommentID;
    /**
     * Three ids for the comment's place in a thread sit side by side. Nothing here keeps
     * ParentCommentID consistent with CommentLevel1ID or CommentLevel2ID.
     */
    private String CommentLevel1ID;
    private String CommentLevel2ID;
    private String ByUser;
    private String UserName;
    private String Content;
    private String GroupName;
    /**
     * Stored as one String, not a list; any packing of several users into it is done by the
     * caller.
     */
    private String ListUserPushNotify;
    private String VideoURL;
    /**
     * Files holds path strings while FileBytes holds bytes in memory. Both can be set at once, and
     * nothing here chooses between them.
     */
    private ArrayList<String> Files;
    /**
     * Kept by reference, so bytes written to the stream after setFileBytes show up in the stored
     * object.
     */
    private ByteArrayOutputStream FileBytes;
    /**
     * TypeComment, LoadStatus and Take are bare ints with no range checks; an unset one reads as
     * 0.
     */
    private int TypeComment;
    private int LoadStatus;
    private int Take;

    public PostCommentMediaParam() {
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

    public String getParentCommentID() {
        return ParentCommentID;
    }

    public void setParentCommentID(String parentCommentID) {
        this.ParentCommentID = parentCommentID;
    }

    public String getCommentLevel1ID() {
        return CommentLevel1ID;
    }

    public void setCommentLevel1ID(String commentLevel1ID) {
        this.CommentLevel1ID = commentLevel1ID;
    }

    public String getCommentLevel2ID() {
        return CommentLevel2ID;
    }

    public void setCommentLevel2ID(String commentLevel2ID) {
        this.CommentLevel2ID = commentLevel2ID;
    }

    public String getByUser() {
        return ByUser;
    }

    public void setByUser(String byUser) {
        this.ByUser = byUser;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        this.GroupName = groupName;
    }

    public String getListUserPushNotify() {
        return ListUserPushNotify;
    }

    public void setListUserPushNotify(String listUserPushNotify) {
        this.ListUserPushNotify = listUserPushNotify;
    }

    public String getVideoURL() {
        return VideoURL;
    }

    public void setVideoURL(String videoURL) {
        this.VideoURL = videoURL;
    }

    public ArrayList<String> getFiles() {
        return Files;
    }

    /**
     * Stores the caller's list itself, so adding paths to it afterwards changes what getFiles
     * returns.
     */
    public void setFiles(ArrayList<String> files) {
        this.Files = files;
    }

    public ByteArrayOutputStream getFileBytes() {
        return FileBytes;
    }

    /**
     * Replaces the stored stream without closing the previous one. Closing a ByteArrayOutputStream
     * has no effect anyway.
     */
    public void setFileBytes(ByteArrayOutputStream fileBytes) {
        this.FileBytes = fileBytes;
    }

    public int getTypeComment() {
        return TypeComment;
    }

    public void setTypeComment(int typeComment) {
        this.TypeComment = typeComment;
    }

    public int getLoadStatus() {
        return LoadStatus;
    }

    public void setLoadStatus(int loadStatus) {
        this.LoadStatus = loadStatus;
    }

    public int getTake() {
        return Take;
    }

    public void setTake(int take) {
        this.Take = take;
    }
}
