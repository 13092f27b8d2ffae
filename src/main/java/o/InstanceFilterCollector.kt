/*
 * Narrows an untyped flow to PlayingState values before passing them downstream.
 */
package o

import app.PlaybackState
import kotlinx.coroutines.flow.FlowCollector

class InstanceFilterCollector(
    private val collector: FlowCollector<PlaybackState.PlayingState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other type are dropped without error.
        if (value is PlaybackState.PlayingState) collector.emit(value)
    }
}
