package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect re-collects upstream and passes on only Playing values above zero.
 */
class PositivePlayingStateFlow(
    private val upstream: Flow<Any?>
) : Flow<PlayingState.Playing> {

    override suspend fun collect(
        collector: FlowCollector<PlayingState.Playing>
    ) {
        // Wrap the downstream collector with the positive-value filter
        upstream.collect(FilteredEmitCollector(collector))
    }
}
