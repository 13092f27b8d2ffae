package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RotationTargetFlow(
    private val upstream: Flow<RotationEvent>,
    private val owner: RotationState,
    private val target: Int
) : Flow<RotationEvent> {

    /**
     * Each collection wraps its own collector, so filtering applies per subscriber.
     */
    override suspend fun collect(collector: FlowCollector<RotationEvent>) {
        upstream.collect(RotationTargetCollector(collector, owner, target))
    }
}
