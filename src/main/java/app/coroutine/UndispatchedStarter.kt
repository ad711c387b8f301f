/*
 * Runs suspend blocks at once on the calling thread instead of dispatching them, then turns their
 * immediate outcome into completion state. startCoroutineUndispatched delivers a returned value or
 * a thrown error to a plain completion. runUndispatched routes the outcome through the scope
 * coroutine's completion state and returns a value or COROUTINE_SUSPENDED, or rethrows a failed
 * cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Runs the block right away in the calling thread, with the completion's thread context installed.
public fun <R, T> (suspend  R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    // The continuation returned by probeCoroutineCreated, not the raw completion, is what receives
    // the result.
    val actualCompletion = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        val oldValue = updateThreadContext(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            // This runs in finally, so the caller's thread context is restored even when the block
            // throws or suspends.
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        actualCompletion.resumeWith(Result.failure(e))
        return
    }
    // COROUTINE_SUSPENDED means the block resumes the completion itself later, so only an
    // immediate value is delivered here.
    if (result !== COROUTINE_SUSPENDED) {
        @Suppress("UNCHECKED_CAST")
        actualCompletion.resumeWith(Result.success(result as T))
    }
}

internal fun <T, R> runUndispatched(cont: ScopeCoroutine<in T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, cont)
    } catch (e: Throwable) {
        // The exception is wrapped, so it goes through cont.makeCompletingOnce like an ordinary result.
        CompletedExceptionally(e, false)
    }
    when {
        result === COROUTINE_SUSPENDED -> return COROUTINE_SUSPENDED
        else -> {
            val state = cont.makeCompletingOnce(result)
            when {
                // The scope still has running children, so the caller suspends and the final state
                // arrives after they finish.
                state === COMPLETING_WAITING_CHILDREN -> return COROUTINE_SUSPENDED
                state is CompletedExceptionally -> throw state.cause
                else -> return state.unboxState()
            }
        }
    }
}
