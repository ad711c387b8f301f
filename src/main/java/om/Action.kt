package om

/**
 * What the user did, for an analytics event (EventAnalytic); Gson sends its name to Dart.
 */
enum class Action {
    VIEW_SCREEN,
    VIEW_MEDIA,
    DOWNLOAD_MEDIA,
    VIEW_LIST_LIKE,
    VIEW_DETAIL,
    VIEW_ATTACHMENT,
    VIEW_GROUP,
    LIKE,
    COMMENT,
    SEND_COMMENT,
    OPEN_LINK,
    ATTACHMENT_CLICK,
    POST_DETAIL_CLICK
}
