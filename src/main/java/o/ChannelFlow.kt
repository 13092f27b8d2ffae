/*
 * Wraps a broadcast channel as a flow that can also be sent to. send suspends until the channel
 * takes the value, and collect forwards values from the channel into the collector until the
 * channel closes. close shuts the channel for senders and subscribers alike.
 */
@file:Suppress("DEPRECATION_ERROR")

package o

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

@Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
abstract class ChannelFlow<TValue>(val name: String, capacity: Int) :
    SendableFlow<TValue> {
    /**
     * The constructor's capacity sets the channel's buffer size, and subclasses can reach the
     * channel directly.
     */
    protected val channel = BroadcastChannel<TValue>(capacity)

    @Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
    override suspend fun send(value: TValue) = sendValue(value)

    private suspend fun sendValue(value: TValue) {
        channel.send(value)
    }

    override suspend fun collect(collector: FlowCollector<TValue>) = collectInto(collector)

    // Every collector reads from its own subscription to the broadcast channel.
    private suspend fun collectInto(collector: FlowCollector<TValue>) =
        collector.emitAll(channel.openSubscription())

    @Deprecated("Miko is deprecated. Please see the demo-mvvm module for examples of current usage.")
    override suspend fun close() = closeChannel()

    private suspend fun closeChannel() {
        // After this, send throws, and each collect returns once its subscription has been
        // drained.
        channel.close()
    }

    companion object
}
