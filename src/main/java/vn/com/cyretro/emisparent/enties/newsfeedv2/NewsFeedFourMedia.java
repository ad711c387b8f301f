/*
 * Wraps one post for the four-media row; FourMediaItemChain builds this row when the post's
 * permitted media list has exactly four entries.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with four media items.
 */
public class NewsFeedFourMedia {
    private NewFeedRespone newFeed;

    public NewsFeedFourMedia() {
    }

    public NewsFeedFourMedia(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
