package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkEventFlow(
    private val source: Flow<Any?>
) : Flow<Any?> {
    /**
     * Each collection wraps the caller's collector anew, so the filter applies to every collector.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(DeepLinkEventCollector(collector))
    }
}
