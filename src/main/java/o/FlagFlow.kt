package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Exposes the show-perf-results flag of every status snapshot from the source flow.
class FlagFlow(private val source: Flow<VariableStatus>) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        // Each upstream snapshot becomes one emission, ending when the source completes.
        source.collect(FlagEmitter(collector))
    }
}
