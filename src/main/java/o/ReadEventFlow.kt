/*
 * Collects the ConnectionState source through ReadEventCollector, so each value is checked for
 * validity at emission and dropped on failure.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReadEventFlow(
    private val source: Flow<ConnectionState>,
    private val buckets: MergedFlows,
) : Flow<ConnectionState> {
    override suspend fun collect(collector: FlowCollector<ConnectionState>) {
        source.collect(ReadEventCollector(collector, buckets))
    }
}
