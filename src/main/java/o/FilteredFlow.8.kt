package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(
    private val upstream: Flow<RotationEvent>,
    private val owner: RotationState,
    private val target: Int
) : Flow<RotationEvent> {

    /**
     * Each collection wraps its own collector, so filtering applies per subscriber.
     */
    override suspend fun collect(collector: FlowCollector<RotationEvent>) {
        upstream.collect(FilteredCollector(collector, owner, target))
    }
}
