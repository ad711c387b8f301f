package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a text post, with the ids of the children a vote in it is cast for.
 */
public class ItemNewsFeedText {
    private NewFeedRespone newFeed;
    private String strListChildId;

    public ItemNewsFeedText(NewFeedRespone newFeed, String strListChildId) {
        this.newFeed = newFeed;
        this.strListChildId = strListChildId;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public String getStrListChildId() {
        return strListChildId;
    }
}
