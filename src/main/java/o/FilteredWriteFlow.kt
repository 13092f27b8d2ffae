/*
 * Collects the WriteResult source through FilteredWriteCollector, so validity is re-checked for
 * every emitted value rather than once when collection starts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredWriteFlow(
    private val source: kotlinx.coroutines.flow.Flow<WriteResult>,
    private val buckets: MergedFlows,
) : Flow<WriteResult> {
    override suspend fun collect(collector: FlowCollector<WriteResult>) {
        source.collect(FilteredWriteCollector(collector, buckets))
    }
}
