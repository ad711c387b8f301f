package app.feed;

/**
 * List row: a shimmering placeholder shown while comments load.
 */
public class FeedItem {
}
