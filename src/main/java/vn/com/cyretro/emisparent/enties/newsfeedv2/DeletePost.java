package vn.com.cyretro.emisparent.enties.newsfeedv2;

/**
 * Event: the post in the detail was deleted.
 */
public class DeletePost {
    private NewsFeedDetail newsFeedDetail;

    public DeletePost() {
    }

    public NewsFeedDetail getNewsFeedDetail() {
        return newsFeedDetail;
    }

    public void setNewsFeedDetail(NewsFeedDetail newsFeedDetail) {
        this.newsFeedDetail = newsFeedDetail;
    }
}
