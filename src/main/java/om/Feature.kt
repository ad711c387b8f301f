package om

/**
 * The part of the app an analytics event (EventAnalytic) belongs to; Gson sends its name to Dart.
 */
enum class Feature {
    MEDIA_VIEWER,
    LIST_LIKE,
    FEED,
    POST,
    POST_DETAIL,
    COMMENT,
    NEWSFEED,
    GROUP_DETAIL,
    ATTACHMENT,
    PINNED_POST
}
