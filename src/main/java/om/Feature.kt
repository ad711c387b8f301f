package om

/**
 * The part of the app an analytics event (EventAnalytic) belongs to; Gson sends its name to Dart.
 */
enum class Feature {
    FEED,
    NEWSFEED,
    POST,
    POST_DETAIL,
    REPLY_COMMENT,
    LIST_LIKE,
    LIST_ATTACHMENT,
    GROUP_DETAIL,
    PINNED_POST,
    MEDIA_VIEWER
}
