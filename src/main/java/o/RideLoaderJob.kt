/*
 * Collects the loader's ride tiers, routing each one through a RideCollector bound to the same
 * loader.
 */
package o

import kotlinx.coroutines.CoroutineScope

internal class RideLoaderJob(private val rideLoader: RideLoader) {

    suspend fun collectRides(scope: CoroutineScope) {
        RideLoader.rideTiers(rideLoader).collect(RideCollector<Any>(rideLoader))
    }

}
