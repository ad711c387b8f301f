/*
 * Collects a flow only while a lifecycle owner is started. A lifecycle observer launches a new
 * collecting coroutine on each start event and cancels it on stop. The extension passes an empty
 * collector, so the real work must sit in upstream operators such as onEach.
 */
package app.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FlowObserver<T>(lifecycleOwner: LifecycleOwner, private val flow: Flow<T>, private val collector: suspend (T) -> Unit) {

    /**
     * Coroutine of the current collection; null before the first start and after each stop.
     */
    private var collectJob: Job? = null

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { source, event ->
            when(event) {
                Lifecycle.Event.ON_START -> {
                    // Launched in the source's lifecycleScope, so it is also cancelled when that
                    // scope ends.
                    collectJob = source.lifecycleScope.launch {
                        flow.collect { collector(it) }
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    // Cancelling on stop halts collection while the owner is in the background.
                    collectJob?.cancel()
                    collectJob = null
                }

                else -> {}
            }
        })
    }
}

/** Collects this flow (its onEach handlers do the work) while [lifecycleOwner] is started. */
fun <T> Flow<T>.observeInLifecycle(lifecycleOwner: LifecycleOwner) = FlowObserver(lifecycleOwner, this) {}
