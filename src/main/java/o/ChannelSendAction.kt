/*
 * Adapter that turns any value into a Unit channel signal.
 */
package o

import kotlinx.coroutines.channels.Channel

/**
 * trySend is non-suspending, so invoke returns at once even when the signal is not accepted.
 */
internal class ChannelSendAction(private val channel: Channel<Unit>) : (Any) -> Unit {
    override fun invoke(value: Any) {
        channel.trySend(Unit)
    }
}
