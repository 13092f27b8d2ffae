package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on upstream values except SubtotalState.Empty.
 */
class SubtotalStateFlow(private val upstream: Flow<SubtotalState>) : Flow<SubtotalState> {
    /**
     * Each collect call wraps its own collector, so every collector is filtered separately.
     */
    override suspend fun collect(collector: FlowCollector<SubtotalState>) {
        upstream.collect(DefaultFilteringCollector(collector))
    }
}
