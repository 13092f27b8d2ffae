package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotifyEventFlow(private val source: Flow<Any?>) : Flow<NotifyEvent> {
    override suspend fun collect(collector: FlowCollector<NotifyEvent>) {
        // Each collection re-collects the source through a new BottomNavFlowCollector wrapper.
        source.collect(BottomNavFlowCollector(collector))
    }
}
