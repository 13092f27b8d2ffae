/*
 * Forwards each location update downstream only when the tracker's filteringEnabled flag is true,
 * and drops every update when it is false.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FilteredLocationFlowCollector(private val collector: FlowCollector<LocationUpdate>, private val tracker: LocationPressureTracker) : FlowCollector<LocationUpdate> {

    override suspend fun emit(value: LocationUpdate) {
        if (tracker.filteringEnabled) {
            collector.emit(value)
        }
    }
}
