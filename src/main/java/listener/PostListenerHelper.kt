package listener

/**
 * Shared handling of post-row actions a screen has no use for.
 */
object PostListenerHelper {
    /** A post row's comment tap on a screen that takes no action for it: nothing happens. */
    @JvmStatic
    fun onEmptyAction(listener: NewsFeedListener) {
    }
}
