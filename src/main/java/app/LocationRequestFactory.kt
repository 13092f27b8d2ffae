/*
 * Builds Mapbox location engine requests whose defaults are a one-second interval and maximum
 * wait, a 500 ms fastest interval, 0.1 displacement and high-accuracy priority.
 */
package app

import com.mapbox.android.core.location.LocationEngineRequest
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class LocationRequestFactory @Inject constructor() {

    companion object {

        private val defaultInterval = TimeUnit.SECONDS.toMillis(1)
        private val defaultMaxWaitTime = TimeUnit.SECONDS.toMillis(1)
    }

    /**
     * Any argument can be overridden by name, and each value goes straight to the builder, so
     * intervals are in milliseconds.
     */
    fun createRequest(
        interval: Long = defaultInterval,
        maxWaitTime: Long = defaultMaxWaitTime,
        fastestInterval: Long = 500L,
        displacement: Float = 0.1f,
        priority: Int = LocationEngineRequest.PRIORITY_HIGH_ACCURACY
    ): LocationEngineRequest = LocationEngineRequest.Builder(interval)
        .setMaxWaitTime(maxWaitTime)
        .setFastestInterval(fastestInterval)
        .setDisplacement(displacement)
        .setPriority(priority)
        .build()
}
