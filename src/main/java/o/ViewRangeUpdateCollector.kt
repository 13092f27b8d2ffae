/*
 * Narrows a ViewRangeUpdate stream to its Changed subtype for downstream collectors.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the Changed updates.
class ViewRangeUpdateCollector(private val collector: FlowCollector<in ViewRangeUpdate.Changed>): FlowCollector<ViewRangeUpdate> {

    override suspend fun emit(value: ViewRangeUpdate) {
        if (value is ViewRangeUpdate.Changed) {
            // The is-check smart casts the value, so it passes as Changed.
            collector.emit(value)
        }
    }
}
