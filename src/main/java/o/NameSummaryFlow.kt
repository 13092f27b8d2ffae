package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NameSummaryFlow(val values: Flow<List<NamedItem>>) : Flow<NameSummary> {
    override suspend fun collect(collector: FlowCollector<NameSummary>) {
        // Each upstream list produces exactly one summary, in arrival order.
        this.values.collect(NotifyCollector(collector))
    }
}
