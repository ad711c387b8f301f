/*
 * Holds one post, given by the constructor or the setter; the no-argument constructor leaves it
 * null until setNewFeed is called.
 */
package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: an exercise post (type BTVN).
 */
public class NewsFeedPostExercise {
    private NewFeedRespone newFeed;

    public NewsFeedPostExercise() {
    }

    public NewsFeedPostExercise(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }

    public void setNewFeed(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }
}
