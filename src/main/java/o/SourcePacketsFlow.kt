package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that emits, for each map emitted by [oFlow], the value stored under [source].
 */
class SourcePacketsFlow(
    private val oFlow: Flow<Map<String, Packets>>,
    private val source: String
) : Flow<Packets?> {

    override suspend fun collect(collector: FlowCollector<Packets?>) {
        // Each collect call gets its own SourcePacketsCollector, so collectors never share one.
        oFlow.collect(SourcePacketsCollector(collector, source))
    }
}
