/*
 * Wraps one post; FourMediaItemChain builds this row when the post's permitted media count is four
 * or more but not exactly four, for example five or seven.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with five or more media items.
 */
public class NewsFeedMultipleMedia {
    private NewFeedRespone newFeed;

    public NewsFeedMultipleMedia() {
    }

    public NewsFeedMultipleMedia(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
