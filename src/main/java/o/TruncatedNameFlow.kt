/*
 * Cold flow that, on each collect, collects the source and passes every list through
 * TruncatedNameCollector to the caller.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TruncatedNameFlow(private val source: Flow<List<NamedEntry>>) :
    Flow<NameSummary> {


    override suspend fun collect(collector: FlowCollector<NameSummary>) {
        this.source.collect(TruncatedNameCollector(collector))
    }
}
