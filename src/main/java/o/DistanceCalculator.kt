/*
 * Computes the distance in meters between two coordinates with Android's Location.distanceBetween;
 * the Point and Location overloads only unpack latitude and longitude and delegate to the Double
 * overload.
 */
package o

import android.location.Location

import com.mapbox.geojson.Point

class DistanceCalculator @OpenForTesting constructor() {

    operator fun invoke(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        // A one-element array receives only the distance, because distanceBetween writes bearings
        // only into longer arrays.
        val resultArray = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, resultArray)
        return resultArray.first()
    }

    operator fun invoke(point1: Point, point2: Point): Float {
        return invoke(
                lat1 = point1.latitude(),
                lng1 = point1.longitude(),
                lat2 = point2.latitude(),
                lng2 = point2.longitude()
        )
    }

    operator fun invoke(point1: Location, point2: Location): Float {
        return invoke(
                lat1 = point1.latitude,
                lng1 = point1.longitude,
                lat2 = point2.latitude,
                lng2 = point2.longitude
        )
    }
}
