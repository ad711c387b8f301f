/*
 * Declares the sending side: immediate or suspending sends, closing with an optional cause, close
 * handlers, closed state.
 */
package channels

import kotlinx.coroutines.channels.ChannelResult

interface SendChannel<in E> {
    fun trySend(element: E): ChannelResult<Unit>

    suspend fun send(element: E)

    fun close(cause: Throwable? = null): Boolean

    fun invokeOnClose(handler: (cause: Throwable?) ->
        Unit)

    val isClosedForSend: Boolean
}
