/*
 * Forwards flow values to callback consumers, one coroutine per consumer, running on the executor
 * passed in; connect starts it and disconnect cancels it. The lock guards the consumer-to-job map,
 * so connect and disconnect can be called from different threads.
 */
package app.flow.callback

import androidx.core.util.Consumer
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class CallbackFlowConnector {
    private val lock = ReentrantLock()
    private val jobs = mutableMapOf<Consumer<*>, Job>()

    fun <T> connect(
            executor: Executor,
            consumer: Consumer<T>,
            flow: Flow<T>
    ) {
        lock.withLock {
            // A repeat connect for a consumer that is already connected is ignored, so the first
            // flow and executor stay in use.
            if (!jobs.containsKey(consumer)) {
                // Use executor as dispatcher for this callback.
                val scope = CoroutineScope(executor.asCoroutineDispatcher())
                jobs[consumer] = scope.launch {
                    flow.collect { value ->
                        consumer.accept(value)
                    }
                }
            }
        }
    }

    fun disconnect(consumer: Consumer<*>) {
        lock.withLock {
            jobs[consumer]?.cancel()
            jobs.remove(consumer)
        }
    }
}
