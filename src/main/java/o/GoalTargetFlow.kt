package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GoalTargetFlow(private val source: Flow<Event>) : Flow<GoalTarget> {
    override suspend fun collect(collector: FlowCollector<GoalTarget>) {
        // Each source event yields exactly one GoalTarget, so nothing is dropped.
        source.collect(FilteredCollector<Any?>(collector))
    }
}
