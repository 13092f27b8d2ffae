/*
 * Exposes location updates from a Mapbox LocationEngine as a Flow. Each collection registers its
 * own LocationUpdateCallback, bound to the flow's producer scope, using a request from the
 * factory. The callback is unregistered when collection stops.
 */
package app

import android.location.Location
import com.mapbox.android.core.location.LocationEngine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

class MapboxLocationFeed @Injected constructor(
    private val locationEngine: LocationEngine,
    private val requestFactory: LocationRequestFactory
) : LocationFeed() {
    override fun locations(): Flow<Location> {
        return callbackFlow<Location> {
            val locationCallback = LocationUpdateCallback(this)
            locationEngine.requestLocationUpdates(
                requestFactory.createRequest(),
                locationCallback,
                null
            )
            // awaitClose suspends until the collector cancels or the channel closes; without it
            // callbackFlow fails once the block returns.
            awaitClose {
                Timber.d("locationUpdates: Removing location callback")
                locationEngine.removeLocationUpdates(locationCallback)
            }
        }
    }
}
