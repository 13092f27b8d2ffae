/*
 * Passes each String downstream only while the MergedFlows validity check holds at emission time,
 * silently discarding the rest.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredStringCollector(
    private val collector: FlowCollector<String>,
    private val buckets: MergedFlows,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (!(MergedFlows.isValid(buckets))) {
            return
        }
        collector.emit(value)
    }
}
