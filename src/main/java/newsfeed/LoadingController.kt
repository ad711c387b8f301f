/*
 * Holds the current LoadingState, starting at ShowLoading; dispatch posts each new state to the
 * main thread before setting it.
 */
package newsfeed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData

class LoadingController {
	private val handler = Handler(Looper.getMainLooper())
	val liveData = MutableLiveData<LoadingState>(LoadingState.ShowLoading)

	fun dispatch(action: LoadingState) {
		handler.post {
			liveData.value = action
		}
	}
}
