/*
 * Carries the StatusNewsFeed post whose likes are listed; the no-argument constructor leaves it
 * null until setStatusNewsFeed is called.
 */
package vn.com.cyretro.emisparent.enties.newsfeed;

/**
 * Event: open the list of likes of this post.
 */
public class ListLike {
    private StatusNewsFeed statusNewsFeed;

    public ListLike() {
    }

    public ListLike(StatusNewsFeed statusNewsFeed) {
        this.statusNewsFeed = statusNewsFeed;
    }

    public StatusNewsFeed getStatusNewsFeed() {
        return statusNewsFeed;
    }

    public void setStatusNewsFeed(StatusNewsFeed statusNewsFeed) {
        this.statusNewsFeed = statusNewsFeed;
    }
}
