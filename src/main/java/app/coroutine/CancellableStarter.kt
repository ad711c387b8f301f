/*
 * Starts a suspend block, or an existing Unit continuation, by resuming it through its context's
 * dispatcher with cancellation checks rather than running it in place. If creating, intercepting
 * or resuming throws, resumeWithException hands that throwable to the completion as a failure and
 * then rethrows it to the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.internal.resumeCancellableWith

// Hands the failure to the completion, then rethrows it to the caller.
private fun resumeWithException(continuation: Continuation<*>, exception: Throwable) {
    continuation.resumeWith(Result.failure(exception))
    throw exception
}

public fun <R, T> (suspend  R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
): Unit = try {
    // The coroutine is built without starting it, wrapped by the context's interceptor, and then
    // resumed with Unit; onCancellation is passed along to that resume.
    createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
} catch (e: Throwable) {
    resumeWithException(completion, e)
}

public fun Continuation<Unit>.startCoroutineUnit(completion:  Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit), null)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
