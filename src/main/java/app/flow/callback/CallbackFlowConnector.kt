package app.flow.callback

import c0.a_2
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Jobs are keyed by consumer and only read or changed while holding lock.
 */
class CallbackFlowConnector {
    private val lock = ReentrantLock()
    private val jobs = mutableMapOf<a_2<*>, Job>()

    fun <T> connect(
            executor: Executor,
            consumer: a_2<T>,
            flow: Flow<T>
    ) {
        lock.withLock {
            // A consumer that is already connected keeps its first collection; later calls for it,
            // even with another flow, do nothing.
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

    fun disconnect(consumer: a_2<*>) {
        lock.withLock {
            // Unknown consumers are a no-op. Removing the entry lets a later connect start a fresh
            // collection.
            jobs[consumer]?.cancel()
            jobs.remove(consumer)
        }
    }
}
