package om

/**
 * The part of the app an analytics event (EventAnalytic) belongs to; Gson sends its name to Dart.
 */
enum class Feature {
    MEDIA_VIEWER,
    GROUP_DETAIL
}
