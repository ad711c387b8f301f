@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package continuation

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuationImpl

/**
 *  Mô tả continuation đã hoàn tất kèm dữ liệu callback cần giữ lại để invoke sau.
 */
internal data class CompletedContinuation(
    @JvmField public val result: Any?,
    @JvmField public val cancelHandler: CancelHandler? = null,
    @JvmField public val onCancellation: ((cause: Throwable) -> Unit)? = null,
    @JvmField public val idempotentResume: Any? = null,
    @JvmField public val cancelCause: Throwable? = null
) {
    /**
     * Derived only from cancelCause; result plays no part.
     */
    public val isCancelled: Boolean get() = cancelCause != null // Continuation đã bị huỷ hay chưa.

    /**
     * Gọi cancel handler và callback onCancellation nếu có.
     */
    public fun invokeHandlers(dispatcher: CancellableContinuationImpl<*>, cause: Throwable) {
        // The cancel handler always runs before onCancellation; either is skipped when null, so
        // with both null nothing happens.
        cancelHandler?.let { handler ->
            dispatcher.callCancelHandler(handler, cause)
        }
        onCancellation?.let { callback ->
            dispatcher.callOnCancellation(callback, cause)
        }
    }
}
