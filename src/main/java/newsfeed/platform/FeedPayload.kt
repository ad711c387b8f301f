package newsfeed.platform

/** What a feed item hands to its host's onFeedItemClick; the hosts read nothing from it yet. */
class FeedPayload
