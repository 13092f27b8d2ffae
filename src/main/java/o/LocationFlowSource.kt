/*
 * Turns device location updates from the location service into a Flow of Android Location values.
 * Each collection requests a best-type device provider configured by the request factory, attaches
 * an observer that forwards the newest location of each batch, and removes that observer when
 * collection ends.
 */
package o

import android.location.Location
import com.mapbox.common.location.DeviceLocationProviderType
import com.mapbox.common.location.LocationObserver
import com.mapbox.common.location.LocationService
import com.mapbox.common.location.LocationServiceUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import com.mapbox.common.location.Location as CoreLocation

class LocationFlowSource @Injectable constructor(
    private val locationService: LocationService,
    private val requestBuilder: LocationRequestFactory
) : LocationSource() {

    override fun locationUpdates(): Flow<Location> = callbackFlow {
        val observer = object : LocationObserver {
            override fun onLocationUpdateReceived(locations: MutableList<CoreLocation>) {
                // An empty batch sends nothing, and trySend drops an update instead of suspending
                // when the flow's buffer is full.
                locations.lastOrNull()?.let { coreLocation ->
                    trySend(LocationServiceUtils.toAndroidLocation(coreLocation))
                }
            }
        }
        val locationProvider = locationService.getDeviceLocationProvider(
            DeviceLocationProviderType.BEST,
            requestBuilder.buildRequest()
        ).value
        // With no provider, the flow emits nothing but stays open until it is cancelled.
        locationProvider?.let { nonNullLocationProvider ->
            nonNullLocationProvider.addLocationObserver(observer)
        }
        // Each collection keeps its own observer and provider, so cancelling one collection
        // detaches only its own observer.
        awaitClose {
            locationProvider?.removeLocationObserver(observer)
        }
    }
}
