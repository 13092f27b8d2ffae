package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits each upstream state converted to a boolean.
class ActiveStateFlow(
    private val flow: Flow<ActiveState>,
) : Flow<Boolean> {
    /**
     * Every collect call collects the upstream flow anew, so this stays cold.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ActiveStateCollector(collector))
    }
}
