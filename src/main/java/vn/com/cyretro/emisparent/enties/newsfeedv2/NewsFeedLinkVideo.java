/*
 * Wraps one post for its row; the constructor or the setter gives the post, and the no-argument
 * constructor leaves it null until setNewFeed is called.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with a content link.
 */
public class NewsFeedLinkVideo {
    private NewFeedRespone newFeed;

    public NewsFeedLinkVideo() {
    }

    public NewsFeedLinkVideo(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
