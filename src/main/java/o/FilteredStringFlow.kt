/*
 * Collects the String source through FilteredStringCollector, so each value reaches the collector
 * only if validity holds when it is emitted.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredStringFlow(
    private val source: kotlinx.coroutines.flow.Flow<String>,
    private val buckets: MergedFlows,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(FilteredStringCollector(collector, buckets))
    }
}
