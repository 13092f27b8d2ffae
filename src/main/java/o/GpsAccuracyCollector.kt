/*
 * Turns each location state into an accuracy flag: only an Available state whose location passes
 * LocationAccuracy.isAccurate gives true, and every other state gives false.
 */
package o

import common.LocationState
import kotlinx.coroutines.flow.FlowCollector

class GpsAccuracyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<LocationState> {
    override suspend fun emit(locationState: LocationState) {
        val location = (locationState as? LocationState.Available)?.location
        val isLocationAccurate = location?.let {
            LocationAccuracy.isAccurate(location)
        } ?: false
        collector.emit(isLocationAccurate)
    }
}
