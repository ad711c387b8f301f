package vn.com.cyretro.emisparent.enties.newsfeedv2;

import vn.com.cyretro.emisparent.enties.datanewfeed.dataresult.NewFeedRespone;

/**
 * List row: a post with an exercise (type BTVN).
 */
public class NewsFeedPostExercise {
    private NewFeedRespone newFeed;

    public NewsFeedPostExercise(NewFeedRespone newFeed) {
        this.newFeed = newFeed;
    }

    public NewFeedRespone getNewFeed() {
        return newFeed;
    }
}
