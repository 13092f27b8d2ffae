/*
 * Forwards only values that are PlayingState instances and discards every other playback state.
 */
package o

import app.PlaybackState.PlayingState
import kotlinx.coroutines.flow.FlowCollector

class PlayingStateMapCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any> {
    override suspend fun emit(playbackState: Any) {
        if (playbackState is PlayingState) {
            collector.emit(playbackState)
        }
    }
}
