/*
 * Passes a PlayingState downstream only when its status code is above zero.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PositiveStateCollector(
    private val collector: FlowCollector<PlaybackState.PlayingState>
) : FlowCollector<PlaybackState.PlayingState> {
    override suspend fun emit(value: PlaybackState.PlayingState) {
        // A status code of zero or below is dropped.
        if (value.statusCode() > 0) collector.emit(value)
    }
}
