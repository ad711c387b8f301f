/*
 * Commands sent through FeedController's LiveData to NewsfeedComponent2; SetItems and
 * ScrollToIndex carry data, and the rest are plain signals.
 */
package newsfeed

sealed class FeedAction {
	data object LoadMoreComplete : FeedAction()
	data object LoadMoreFailed : FeedAction()
	data object RefreshCompleted : FeedAction()
	data object StopLoadMore : FeedAction()
	data object UpdateUI : FeedAction()
	class SetItems(val items: List<Any>) : FeedAction()

	class ScrollToIndex(val index: Int) : FeedAction()
}
