/*
 * Wraps one post; OneMediaItemChain adds this row when MediaViews.process counts exactly one
 * permitted media item for the post.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with one media item.
 */
public class NewsFeedOneMedia {
    private NewFeedRespone newFeed;

    public NewsFeedOneMedia() {
    }

    public NewsFeedOneMedia(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
