package vn.com.cyretro.emisparent.enties.newsfeed;

/**
 * List row: the divider after a post.
 */
public class ItemDividerNewsFeed {

    public ItemDividerNewsFeed() {
    }
}
