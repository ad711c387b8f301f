package vn.com.cyretro.emisparent.enties;

/**
 * Event: reload the newsfeed.
 */
public class ReloadNewfeed {

    public ReloadNewfeed() {
    }
}
