/*
 * Collects the ConnectionState source through FilteredReadCollector, so validity is re-checked for
 * every value rather than once when collection starts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredReadFlow(
    private val source: kotlinx.coroutines.flow.Flow<ConnectionState>,
    private val buckets: MergedFlows,
) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        source.collect(FilteredReadCollector(collector, buckets))
    }
}
