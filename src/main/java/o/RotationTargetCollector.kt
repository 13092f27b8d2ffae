package o

import kotlinx.coroutines.flow.FlowCollector

class RotationTargetCollector(
    private val collector: FlowCollector<RotationEvent>,
    private val owner: RotationState,
    private val target: Int
) : FlowCollector<RotationEvent> {

    override suspend fun emit(value: RotationEvent) {
        // The supplier is checked per event at delivery, and non-matching events are dropped.
        if (owner.matchesValue(target)) {
            collector.emit(value)
        }
    }
}
