/*
 * Forwards each WriteResult to the wrapped collector only while the MergedFlows validity check
 * passes, otherwise drops it without buffering.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredWriteCollector(
    private val collector: FlowCollector<WriteResult>,
    private val buckets: MergedFlows,
) : FlowCollector<WriteResult> {
    override suspend fun emit(value: WriteResult) {
        if (!(MergedFlows.isValid(buckets))) {
            return
        }
        collector.emit(value)
    }
}
