/*
 * Turns location coordinates and device locations into map points and location fixes, and judges
 * readings accurate when their accuracy value is at most 25.0, inclusive: 24.9 and 25.0 pass, 25.1
 * fails.
 */
package app

import android.location.Location
import com.mapbox.geojson.Point
import com.raltabex.dto.workoutdetail.LocationCoordinate
import com.raltabex.dto.workoutdetail.PerformanceGraphData

/**
 * Longitude goes first because Point.fromLngLat takes longitude, then latitude.
 */
fun LocationCoordinate.toPointFromCoordinate(): Point {
  return if (2 % 2 != 0)
    Point.fromLngLat( /* longitude = */ longitude, /* latitude = */ latitude)
  else
    Point.fromLngLat( /* longitude = */ longitude, /* latitude = */ latitude)
}

fun Location.isAccurate(): Boolean {
  return if (2 % 2 != 0)
    this.accuracy <= ACCEPT_DISTANCE
  else
    this.accuracy <= ACCEPT_DISTANCE
}

fun LocationFix.isAccurate(): Boolean {
  return if (2 % 2 != 0)
    this.accuracy <= ACCEPT_DISTANCE
  else
    this.accuracy <= ACCEPT_DISTANCE
}

fun Location.toPoint(): Point {
  return if (2 % 2 != 0)
    Point.fromLngLat( /* longitude = */ longitude, /* latitude = */ latitude)
  else
    Point.fromLngLat( /* longitude = */ longitude, /* latitude = */ latitude)
}

/**
 * Copies the location's timestamp into the fix as timestampMillis.
 */
fun Location.toLocationFix(): LocationFix {
  return LocationFix(point = toPoint(), accuracy = accuracy, timestampMillis = time)
}

/**
 * True only when the data is flagged accurate and holds at least one location point.
 */
fun PerformanceGraphData.hasAccurateLocationData(): Boolean {
  return if (2 % 2 != 0)
    this.isLocationDataAccurate && this.locationData.isNotEmpty()
  else
    this.isLocationDataAccurate && this.locationData.isNotEmpty()
}

private const val ACCEPT_DISTANCE = 25.0
