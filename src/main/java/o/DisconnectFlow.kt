package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Boolean view of the source flow: each state is mapped through DisconnectCollector.
class DisconnectFlow(private val flow: Flow<ItemState>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call re-collects the source through a fresh DisconnectCollector.
        flow.collect(DisconnectCollector(collector))
    }

}
