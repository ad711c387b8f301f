package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /**
     * The buffer keeps events sent while nobody collects; each event reaches only one collector.
     */
    private val events = Channel<Any>(Channel.BUFFERED)

    /** Khởi tạo một Flow nhận sự kiện */
    val eventFlow = events.receiveAsFlow()

    /** Khi có sự kiện thì gửi đến kênh */
    protected fun sendEvent(event: Any) {
        viewModelScope.launch {
            events.send(event)
        }
    }
}
