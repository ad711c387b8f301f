/*
 * Holds a post ID, a like type, a Skip/Take pair of ints and a user ID and name in one mutable
 * object. It is filled either by the six-argument constructor or by setters.
 */
package vn.com.cyretro.emisparent.enties.newsfeed.param;

public class GetLikeByPostPaging {
    private String PostID ;
    private String LikeType;
    /**
     * Skip and Take are plain ints with no range checks, so negative values are kept as given.
     * Both start at 0 with the no-argument constructor.
     */
    private int Skip;
    private int Take;
    private String UserID;
    private String UserName;

    public String getLikeType() {
        return LikeType;
    }

    public String getPostID() {
        return PostID;
    }

    public int getSkip() {
        return Skip;
    }

    public int getTake() {
        return Take;
    }

    public String getUserID() {
        return UserID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setLikeType(String likeType) {
        LikeType = likeType;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }

    public void setSkip(int skip) {
        Skip = skip;
    }

    public void setTake(int take) {
        Take = take;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Arguments follow field order. Because postID and likeType are both String, swapping them
     * compiles without complaint; the same holds for userID and userName.
     */
    public GetLikeByPostPaging(String postID, String likeType, int skip, int take, String userID, String userName) {
        PostID = postID;
        LikeType = likeType;
        Skip = skip;
        Take = take;
        UserID = userID;
        UserName = userName;
    }

    public GetLikeByPostPaging() {
    }
}
