/*
 * Forwards each ConnectionState downstream only while the MergedFlows validity check passes,
 * discarding values that arrive when it fails.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ReadEventCollector(
    private val collector: FlowCollector<ConnectionState>,
    private val buckets: MergedFlows,
) : FlowCollector<ConnectionState> {
    override suspend fun emit(value: ConnectionState) {
        if (!(MergedFlows.isValid(buckets))) {
            return
        }
        collector.emit(value)
    }
}
