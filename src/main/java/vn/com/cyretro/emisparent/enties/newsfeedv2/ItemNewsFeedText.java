/*
 * Pairs a post with a string of child ids for a text-only row; the two-argument constructor or the
 * setters fill both fields.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post without media.
 */
public class ItemNewsFeedText {
    private NewFeedRespone newFeed;
    /**
     * Holds all the child ids in one string, kept exactly as given; nothing here splits or checks
     * it.
     */
    private String strListChildId;

    public ItemNewsFeedText() {
    }

    public ItemNewsFeedText(NewFeedRespone newFeed, String strListChildId) {
        this.newFeed = newFeed;
        this.strListChildId = strListChildId;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public String getStrListChildId() {
        return strListChildId;
    }

    public void setStrListChildId(String strListChildId) {
        this.strListChildId = strListChildId;
    }
}
