/*
 * Converts locations to Mapbox points, flags readings with accuracy of 25 or less, and scales
 * doubles between units.
 */
package o

import android.location.Location
import com.mapbox.geojson.Point
import com.raltabex.dto.workoutdetail.LocationCoordinate
import com.raltabex.dto.workoutdetail.PerformanceGraphData

fun LocationCoordinate.toPoint(): Point {
    return Point.fromLngLat(this.longitude, this.latitude)
}

/**
 * An accuracy of exactly 25.0f still counts as accurate.
 */
fun Location.isAccurate(): Boolean {
    return this.getAccuracy() <= 25.0f
}

fun LocationSample.isAccurate(): Boolean {
    val accurate = this.accuracy <= 25.0f
    return accurate
}

/**
 * fromLngLat takes longitude first, so the order is reversed from latitude-longitude.
 */
fun Location.toPoint(): Point {
    return Point.fromLngLat(this.getLongitude(), this.getLatitude())
}

fun Location.toSource(): LocationSample {
    return LocationSample(toPoint(), this.getAccuracy(), this.getTime())
}

/**
 * Both the flag and a non-empty locationData are required; an empty list fails even when flagged.
 */
fun PerformanceGraphData.hasAccurateLocation(): Boolean {
    return this.isLocationDataAccurate && !this.locationData.isEmpty()
}

fun Double.toRadians(): Double {
    // The factor is pi divided by 180, so 180.0 gives about pi.
    return this * 0.017453292519943295
}

fun Double.toMph(): Double {
    return this * 2.23694
}

fun Double.metersToKilometers(): Double {
    return this * 0.001
}

fun Double.metersToMiles(): Double {
    return this * 6.21371E-4
}

fun Double.milesToKilometers(): Double {
    return this * 1.60934
}

fun Double.metersToFeet(): Double {
    return this * 3.28084
}

fun Float.metersToFeet(): Float {
    return this * 3.28084f
}
