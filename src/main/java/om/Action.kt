package om

/**
 * What the user did, for an analytics event (EventAnalytic); Gson sends its name to Dart.
 */
enum class Action {
    VIEW_MEDIA,
    DOWNLOAD_MEDIA
}
