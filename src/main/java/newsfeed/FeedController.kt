/*
 * Posts each FeedAction to the main looper and sets it on the LiveData there, so callers on any
 * thread may dispatch and the values are set in posting order. Each named method wraps dispatch
 * with one fixed action.
 */
package newsfeed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

class FeedController {
	private val handler = Handler(Looper.getMainLooper())
	val liveData = MutableLiveData<FeedAction>()

	fun dispatch(action: FeedAction) {
		handler.post {
			liveData.value = action
		}
	}

	fun loadMoreComplete() {
		dispatch(FeedAction.LoadMoreComplete)
	}

	fun loadMoreFailed() {
		dispatch(FeedAction.LoadMoreFailed)
	}

	fun refreshCompleted() {
		dispatch(FeedAction.RefreshCompleted)
	}

	fun stopLoadMore() {
		dispatch(FeedAction.StopLoadMore)
	}

	fun setItems(items: List<Any>) {
		dispatch(FeedAction.SetItems(items))
	}

	fun updateUI() {
		dispatch(FeedAction.UpdateUI)
	}
}
