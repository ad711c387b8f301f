package om

/**
 * What the user did, for an analytics event (EventAnalytic); Gson sends its name to Dart.
 */
enum class Action {
    VIEW_SCREEN,
    VIEW_DETAIL,
    VIEW_LIST_LIKE,
    VIEW_MEDIA,
    DOWNLOAD_MEDIA,
    OPEN_LINK,
    OPEN_ATTACHMENT,
    LIKE,
    COMMENT,
    SEND_COMMENT
}
