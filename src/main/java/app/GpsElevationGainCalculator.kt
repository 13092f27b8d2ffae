/*
 * Adds upward GPS altitude change to the elevation gain kept by ElevationGainCalculator. Null
 * fixes and fixes LocationAccuracy rejects are ignored entirely. A climb counts only against a
 * stored previous altitude, and only when the change is at least 0.5 m and speed is at most 5.
 */
package app

import android.location.Location
import kotlin.math.abs

class GpsElevationGainCalculator : ElevationGainCalculator() {
    override fun onLocationUpdate(location: Location?) {
        if (location == null) {
            return
        }
        if (!LocationAccuracy.isAccurate(location)) {
            return
        }

        val locationAltitudeFromGps = location.altitude
        getLastAltitude()?.let {
            val previousAltitude = it.toDouble()

            if (location.isVerticalMovement(previousAltitude)) {
                if (locationAltitudeFromGps > previousAltitude) {
                    setElevationGain(
                        getElevationGain() + (locationAltitudeFromGps - previousAltitude)
                    )
                }
            }
        }

        // The baseline updates only at 5 m/s or less, so faster fixes never become the reference
        // altitude.
        if (location.speed <= 5.0) {
            setLastAltitude(locationAltitudeFromGps)
        }
    }

    /**
     * Example: previous 100.0 and altitude 100.4 differ by 0.4, below 0.5, so no gain is added
     * even at low speed.
     */
    private fun Location.isVerticalMovement(previousAltitude: Double) =
        abs(altitude - previousAltitude) >= 0.5 && speed <= 5.0
}
