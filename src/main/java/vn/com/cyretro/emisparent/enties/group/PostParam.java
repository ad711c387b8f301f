/*
 * Mutable carrier for a group post: text content, link content with its preview thumbnail,
 * attached file strings, group and post identifiers, and author data held both as a nested
 * UserPost and as flat UserName and UserID strings. Every member is a plain getter or setter with
 * no validation or defaulting. Nothing ties the nested author to the flat fields, so callers must
 * fill whichever ones the consumer reads.
 */
package vn.com.cyretro.emisparent.enties.group;

import java.util.List;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.PreviewLinkInfoThumbnail;

public class PostParam {

    private String Content;
    /**
     * May be null; getByUser returns whatever was last set and never falls back to UserName or
     * UserID.
     */
    private UserPost ByUser;
    /**
     * setFiles stores the caller's list reference without copying it, so later changes to that
     * list show through getFiles().
     */
    private List<String> Files;
    private String ContentLink;
    private String GroupID;
    private String PostID;
    private String GroupName;
    /**
     * A single String, unlike Files, which is a list.
     */
    private String OldFiles;
    /**
     * Primitive, so it reads 0 until setTypeLink is called.
     */
    private int TypeLink;
    private PreviewLinkInfoThumbnail previewLinkInfoThumbnail;
    private String UserName;
    private String UserID;

    public UserPost getByUser() {
        return ByUser;
    }

    public String getContent() {
        return Content;
    }

    public String getContentLink() {
        return ContentLink;
    }

    public List<String> getFiles() {
        return Files;
    }

    public String getGroupID() {
        return GroupID;
    }

    public String getGroupName() {
        return GroupName;
    }

    public String getOldFiles() {
        return OldFiles;
    }

    public String getPostID() {
        return PostID;
    }

    public PreviewLinkInfoThumbnail getPreviewLinkInfoThumbnail() {
        return previewLinkInfoThumbnail;
    }

    public int getTypeLink() {
        return TypeLink;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setByUser(UserPost byUser) {
        ByUser = byUser;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setContentLink(String contentLink) {
        ContentLink = contentLink;
    }

    public void setFiles(List<String> files) {
        Files = files;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public void setOldFiles(String oldFiles) {
        OldFiles = oldFiles;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setPreviewLinkInfoThumbnail(PreviewLinkInfoThumbnail previewLinkInfoThumbnail) {
        this.previewLinkInfoThumbnail = previewLinkInfoThumbnail;
    }

    public void setTypeLink(int typeLink) {
        TypeLink = typeLink;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
