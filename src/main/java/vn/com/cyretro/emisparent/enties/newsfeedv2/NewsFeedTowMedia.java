/*
 * Wraps one post; TwoMediaItemChain adds this row when MediaViews.process counts exactly two
 * permitted media items, where a null media list counts as zero.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with two media items.
 */
public class NewsFeedTowMedia {
    private NewFeedRespone newFeed;

    public NewsFeedTowMedia() {
    }

    public NewsFeedTowMedia(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
