/*
 * Turns window layout callbacks for an activity into a Flow, registering a listener on each
 * collection and unregistering it when collection ends.
 */
package o

import android.app.Activity
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class WindowLayoutObserver(
    private val host: LayoutHost,
    private val registry: WindowLayoutRegistry,
) : WindowLayoutTracker {

    override fun observeWindowLayout(activity: Activity): Flow<clearExtensions> {
        return flow {
            // The channel holds up to 10 pending layouts and drops the oldest when the collector
            // lags, so trySend never waits.
            val channel = Channel<clearExtensions>(
                capacity = 10,
                onBufferOverflow = BufferOverflow.DROP_OLDEST
            )
            val listener = CameraAnchorAnimator<clearExtensions> { info ->
                channel.trySend(info)
            }

            // Callbacks run directly on the thread that delivers them.
            registry.registerCallback(activity, Runnable::run, listener)
            // The channel is never closed, so the loop runs until cancellation reaches the finally
            // block.
            try {
                for (layout in channel) {
                    emit(layout)
                }
            } finally {
                registry.unregisterCallback(listener)
            }
        }
    }

    companion object
}
