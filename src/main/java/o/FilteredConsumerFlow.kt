/*
 * Collects the source through FilteredConsumerCollector, so each value is checked against
 * MergedFlows validity when emitted and dropped, not buffered, on failure.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredConsumerFlow(
    private val source: kotlinx.coroutines.flow.Flow<WriteConsumer>,
    private val buckets: MergedFlows,
) : Flow<WriteConsumer> {
    override suspend fun collect(collector: FlowCollector<WriteConsumer>) {
        source.collect(FilteredConsumerCollector(collector, buckets))
    }
}
