package o

import kotlinx.coroutines.flow.FlowCollector

internal class PlayingOrPausedCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Passes only playing or paused states; the cast throws if T is not PlayerState.
        if (PlayerStateFilters.isPlaying(value as PlayerState) || PlayerStateFilters.isPaused(value)) {
            collector.emit(value)
        }
    }
}
