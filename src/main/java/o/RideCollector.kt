/*
 * Takes each ride tier holder from a flow, hands its rides to the loader's ride store, then
 * follows the store's state with a ride-id collector built from those rides, that tier and the
 * loader.
 */
package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.FlowCollector

internal class RideCollector<T>(private val rideLoader: RideLoader) : FlowCollector<RideTierHolder> {
    override suspend fun emit(value: RideTierHolder) {
        onRideTier(value)
    }

    suspend fun onRideTier(rideTierHolder: RideTierHolder) {
        val rides: List<Ride> = rideTierHolder.rides()
        RideLoader.rideStore(rideLoader).setRides(rides)
        // The state flow never completes, so this suspends until cancelled
        RideLoader.rideStore(rideLoader).state().collect(
            RideIdCollector(rides, rideLoader, rideTierHolder)
        )
    }

}
