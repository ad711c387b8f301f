package vn.com.cyretro.emisparent.enties.param;

public class GetPostIDParam {
    private String PostID;

    public GetPostIDParam() {
    }

    public String getPostID() {
        return PostID;
    }

    public void setPostID(String postID) {
        this.PostID = postID;
    }
}
