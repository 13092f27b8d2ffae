/*
 * Feeds values to a suspending consumer one at a time in the given scope, queuing them in an
 * unbounded channel so send never suspends. A pending counter makes only the send that lifts it
 * from zero launch a drain coroutine. When the scope's job completes, the channel closes and
 * queued values go to the undelivered callback.
 */
package o

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

internal class ChannelConsumer<T>(
    private val scope: CoroutineScope,
    cancellationHandler: (Throwable?) -> Unit,
    onUndeliveredElement: (T, Throwable?) -> Unit,
    private val consumer: suspend (T) -> Unit,
) {
    private val channel = Channel<T>(Channel.UNLIMITED)
    private val pending = AtomicInteger(0)

    init {
        scope.coroutineContext[Job]?.invokeOnCompletion { throwable ->
            cancellationHandler.invoke(throwable)
            channel.close(throwable)

            // Remove all items in the queue that haven't yet been and will not be consumed and notify that they are undelivered
            @Suppress("ControlFlowWithEmptyBody")
            while (channel.tryReceive().getOrNull()?.let { onUndeliveredElement(it, throwable) } != null) {
            }
        }
    }

    fun send(value: T) {
        channel
            .trySend(value)
            .also { result ->
                if (result.isFailure) {
                    if (result.isClosed) {
                        // Rethrows the close cause, such as the scope's failure, or a plain closed
                        // exception.
                        throw (result.exceptionOrNull() ?: ClosedSendChannelException("Channel was closed normally"))
                    } else {
                        check(result.isSuccess)
                    }
                }
            }

        if (pending.getAndIncrement() == 0) {
            scope.launch {
                check(pending.get() > 0)
                // Consumes one value per pass and exits only when the counter drops back to zero.
                do {
                    scope.ensureActive()
                    consumer(channel.receive())
                } while (pending.decrementAndGet() != 0)
            }
        }
    }
}
