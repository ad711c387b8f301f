/*
 * Holds the identity shown with a post as five strings: avatar URL, group ID, group name, user
 * name and MisaId. Implementing Serializable lets whole instances go through Java serialization.
 * Each constructor fills a leading run of parameters, and any field it does not take stays null
 * until its setter runs.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

import java.io.Serializable;

public class Post implements Serializable {
    private String groupID;
    private String avatarUrl;
    private String groupName;
    private String userName;
    private String MisaId;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getMisaId() {
        return MisaId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMisaId(String misaId) {
        MisaId = misaId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Constructors take avatarUrl first and then groupID, which is not the field declaration
     * order. All parameters are String, so passing values in field order compiles but silently
     * swaps them.
     */
    public Post(String avatarUrl, String groupID, String groupName, String userName, String misaId) {
        this.avatarUrl = avatarUrl;
        this.groupID = groupID;
        this.groupName = groupName;
        this.userName = userName;
        MisaId = misaId;
    }

    public Post(String avatarUrl, String groupID, String groupName, String userName) {
        this.avatarUrl = avatarUrl;
        this.groupID = groupID;
        this.groupName = groupName;
        this.userName = userName;
    }

    /**
     * The three-argument form leaves userName and MisaId null.
     */
    public Post(String avatarUrl, String groupID, String groupName) {
        this.avatarUrl = avatarUrl;
        this.groupID = groupID;
        this.groupName = groupName;
    }

    /**
     * For example, Post(url) sets only avatarUrl, and groupID, groupName, userName and MisaId stay
     * null.
     */
    public Post(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
