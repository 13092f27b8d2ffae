package app

import android.location.Location
import com.mapbox.android.core.location.LocationEngineCallback
import com.mapbox.android.core.location.LocationEngineResult
import kotlinx.coroutines.channels.ProducerScope
import timber.log.Timber

/**
 * Hands each location the engine reports to the flow behind [scope]. A failure is logged and
 * leaves the flow open; it ends only when its collector cancels.
 */
class LocationUpdateCallback(
    private val scope: ProducerScope<Location>
) : LocationEngineCallback<LocationEngineResult> {

    override fun onSuccess(result: LocationEngineResult?) {
        // A result without a location sends nothing; trySend drops the value rather than suspend.
        result?.lastLocation?.let { scope.trySend(it) }
    }

    override fun onFailure(exception: Exception) {
        Timber.e(exception, "locationUpdates: location update failed")
    }
}
