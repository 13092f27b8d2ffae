package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import o.getVariableStatus

internal class StringFlow(
    private val upstream: Flow<getVariableStatus>
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        // The upstream is collected once for each collect call.
        upstream.collect(SubscriptionStringCollector(collector))
    }
}
