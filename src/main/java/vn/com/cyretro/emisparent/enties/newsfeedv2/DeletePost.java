package vn.com.cyretro.emisparent.enties.newsfeedv2;

/**
 * Event posted once a post is deleted; carries the deleted post and its list position.
 */
public class DeletePost {
    private NewsFeedDetail newsFeedDetail;

    public NewsFeedDetail getNewsFeedDetail() {
        return newsFeedDetail;
    }

    public void setNewsFeedDetail(NewsFeedDetail newsFeedDetail) {
        this.newsFeedDetail = newsFeedDetail;
    }
}
