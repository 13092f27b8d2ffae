/*
 * Decides whether a new location fix lies within a small distance of the previous fix. It computes
 * the haversine distance with distanceInKm, converts it with toMeters and logs the result in
 * metres.
 */
package o

import android.location.Location
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt
import timber.log.Timber

class LocationDistanceCalculator @InjectableConstructor constructor() {
    companion object

    fun isWithinDistance(
        location: Location,
        previousLocation: Location?,
        thresholdMeters: Double = 2.0
    ): Boolean {
        // With no previous fix there is nothing to compare, so the location counts as within
        // distance.
        if (previousLocation == null) {
            return true
        }
        val distance = toMeters(distanceInKm(location.latitude, location.longitude, previousLocation.latitude, previousLocation.longitude))
        Timber.Forest.d("Distance in meters " + distance)
        // The comparison is strict, so a distance of exactly 2.0 m with the default threshold
        // returns false.
        return distance < thresholdMeters
    }

    /**
     * Haversine distance between two coordinates in kilometres; 6371 is the Earth's mean radius in km.
     */
    fun distanceInKm(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double
    ): Double {
        val d = AngleConverter.toRadians(lat2 - lat1)
        val d2 = AngleConverter.toRadians(lon2 - lon1)
        val d3 = AngleConverter.toRadians(lat1)
        val d4 = AngleConverter.toRadians(lat2)
        // Example: for points one degree of latitude apart, d is about 0.01745 rad, and
        // asin(sqrt(...)) is about 0.008727. Doubling that and multiplying by 6371 gives about
        // 111.2 km.
        return 2 * asin(sqrt(sin(d / 2.0).pow(2.0) + sin(d2 / 2.0).pow(2.0) * cos(d3) * cos(d4))) * 6371
    }

    fun toMeters(
        kilometers: Double
    ): Double {
        return kilometers * 1000.0
    }
}
