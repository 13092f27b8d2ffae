/*
 * Wraps a location stream so that each collection of it passes every upstream update through a
 * FilteredLocationFlowCollector bound to the given tracker.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredLocationFlow(private val upstream: Flow<LocationUpdate>, private val tracker: LocationPressureTracker) : Flow<LocationUpdate> {
    override suspend fun collect(collector: FlowCollector<LocationUpdate>) {
        upstream.collect(FilteredLocationFlowCollector(collector, tracker))
    }
}
