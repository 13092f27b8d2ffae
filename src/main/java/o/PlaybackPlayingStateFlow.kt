package o

import app.PlaybackState.PlayingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on PlayingState values with elapsedTime above 0 and drops the rest.
 */
class PlaybackPlayingStateFlow(
    private val source: Flow<Any>
) : Flow<PlayingState> {
    override suspend fun collect(collector: FlowCollector<PlayingState>) {
        source.collect(
            PlayingStateCollector(
                collector
            )
        )
    }
}
