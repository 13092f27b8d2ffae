package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the negation of every value of the wrapped flow.
class DelayedFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect starts a fresh collection of the wrapped flow.
        flow.collect(FlowCollectorMapper(collector))
    }
}
