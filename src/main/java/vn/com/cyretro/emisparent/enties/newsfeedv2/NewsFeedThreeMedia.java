/*
 * Wraps one post; ThreeMediaItemChain adds this row to the list when MediaViews.process counts
 * exactly three permitted media items for the post.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with three media items.
 */
public class NewsFeedThreeMedia {
    private NewFeedRespone newFeed;

    public NewsFeedThreeMedia() {
    }

    public NewsFeedThreeMedia(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
