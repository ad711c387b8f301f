/*
 * Carries one post id string, which stays null until setPostID is called.
 */
package vn.com.cyretro.emisparent.enties.param;

public class GetPostIDParam {
    private String PostID;

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        PostID = postID;
    }
}
