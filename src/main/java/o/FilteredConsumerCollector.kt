/*
 * Forwards each WriteConsumer value to the wrapped collector only if the MergedFlows validity
 * check passes at that moment, otherwise drops it.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredConsumerCollector(
    private val collector: FlowCollector<WriteConsumer>,
    private val buckets: MergedFlows,
) : FlowCollector<WriteConsumer> {
    override suspend fun emit(value: WriteConsumer) {
        if (!(MergedFlows.isValid(buckets))) {
            return
        }
        collector.emit(value)
    }
}
