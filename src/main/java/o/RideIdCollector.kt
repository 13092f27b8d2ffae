/*
 * Each cache emission pairs every ride with its cached or new RideItem, then publishes the list as
 * loaded, with current tiers, in the monitor's UI state.
 */
package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class RideIdCollector<T>(
    private val rides: List<Ride>,
    private val settings: BluetoothConnectionMonitor,
    private val rideTiers: RideTierHolder
) : FlowCollector<RideItemCache> {

    override suspend fun emit(value: RideItemCache) {
        // Rides without an id or without a cached item get a fresh one.
        val rideIdsAndOverrides = rides.map { ride ->
            Pair(ride, ride.id?.let { value.itemFor(it) } ?: RideItem(ride))
        }

        // update retries its lambda if another writer changes uiState meanwhile, so tiers() may
        // run more than once.
        settings.uiState.update {
            it.copy(
                rides = ListState.Loaded(rideIdsAndOverrides),
                tiers = rideTiers.tiers()
            )
        }
    }
}
