/*
 * Passes on only playing states whose elapsed time is above zero; every incoming value must be a
 * PlayingState, because the cast throws otherwise.
 */
package o

import app.PlaybackState.PlayingState
import kotlinx.coroutines.flow.FlowCollector

class PlayingStateCollector(
    private val collector: FlowCollector<PlayingState>
) : FlowCollector<Any> {
    override suspend fun emit(playingState: Any) {
        playingState as PlayingState
        if (playingState.elapsedTime() > 0) {
            collector.emit(playingState)
        }
    }
}
