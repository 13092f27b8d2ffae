package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PlayingOrPausedFlow(private val upstream: Flow<PlayerState>) : Flow<PlayerState> {
    override suspend fun collect(collector: FlowCollector<PlayerState>) {
        // Each collection wraps the collector, so only playing or paused states reach downstream.
        upstream.collect(PlayingOrPausedCollector(collector))
    }
}
