/*
 * Forwards each ConnectionState to the wrapped collector only while the MergedFlows validity check
 * passes; values arriving when it fails are discarded.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredReadCollector(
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
