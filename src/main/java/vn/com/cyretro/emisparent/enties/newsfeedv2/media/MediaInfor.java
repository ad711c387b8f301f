package vn.com.cyretro.emisparent.enties.newsfeedv2.media;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

import java.util.List;

/**
 * What the media chain works on: the list to add the post's row to, and the post.
 */
public class MediaInfor {
    private List<Object> items;
    private NewFeedRespone newFeed;

    public MediaInfor() {
    }

    public MediaInfor(List<Object> items, NewFeedRespone newFeed) {
        this.items = items;
        this.newFeed = newFeed;
    }

    public List<Object> getItems() {
        return items;
    }

    public void setItems(List<Object> items) {
        this.items = items;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
