/*
 * Carries a post ID, like type, user ID, user name, full name and an IsLike flag. There is only
 * the default constructor, so every value arrives through a setter.
 */
package vn.com.cyretro.emisparent.enties.newsfeed.param;

public class LikePostParam {
    private String PostID;
    private String LikeType;
    private String UserID;
    private String UserName;
    private String FullName;
    /**
     * Stays false until setLike is called.
     */
    private boolean IsLike;

    public String getFullName() {
        return FullName;
    }

    public String getLikeType() {
        return LikeType;
    }

    public String getPostID() {
        return PostID;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public boolean isLike() {
        return IsLike;
    }

    /**
     * Also overwrites UserName, so call order matters. setFullName("A") then setUserName("B")
     * leaves UserName "B", while the reverse order leaves "A".
     */
    public void setFullName(String fullName) {
        FullName = fullName;
        setUserName(fullName);
    }

    public void setLike(boolean like) {
        IsLike = like;
    }

    public void setLikeType(String likeType) {
        LikeType = likeType;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
