/*
 * Declares the receiving side of a channel of E: iteration, cancellation, and receiving by
 * suspending, without suspending, or as a wrapped ChannelResult.
 */
package channels

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

interface ReceiveChannel<out E> {
    fun iterator(): ChannelIterator<E>

    fun cancel(cause: CancellationException?)

    suspend fun receive(): E

    fun tryReceive(): ChannelResult<E>

    suspend fun receiveCatching(): ChannelResult<E>
}
