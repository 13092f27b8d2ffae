/*
 * Turns callback-delivered success events for an activity into a cold Flow, so each collection
 * registers its own listener, buffers events in a channel and re-emits them.
 */
package o

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class RouteSuccessFlow(
    private val connection: RouteConnection,
    private val listenerRegistry: CallbackRegistry
): SuccessFlowSource {
    companion object {
        private const val BUFFER_CAPACITY = 10
    }

    override fun asFlow(
        activity: Activity
    ): Flow<SuccessEvent> = flow {
        // Holds at most 10 pending events; if the collector falls behind, the oldest are dropped,
        // so trySend never fails for a full buffer.
        val channel = Channel<SuccessEvent>(
            capacity = BUFFER_CAPACITY,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

        val listener = ResultCallback<SuccessEvent> { status ->
            channel.trySend(status)
        }

        // Runnable::run makes the listener run on whichever thread the registry calls it from.
        listenerRegistry.register(
            activity,
            Runnable::run,
            listener,
        )
        try {
            // The channel is never closed here, so this loop ends only when collection is
            // cancelled or fails.
            for (result in channel) {
                emit(result)
            }
        } finally {
            // The listener is removed both when collection ends and when it fails.
            listenerRegistry.unregister(listener)
        }
    }
}
