package o

import kotlin.collections.map
import com.mapbox.geojson.LineString
import com.raltabex.dto.workoutdetail.LocationCoordinate

/**
 * Represents a single route track.
 *
 * @param[route] the [Route] of this [RouteTrack]
 * @param[coordinates] List of [LocationCoordinate] that represent the track
 */
data class RouteTrack(val route: Route, val coordinates: List<LocationCoordinate>) {

    /**
     * Null when coordinates is empty; computed once at construction.
     */
    val firstCoordinate = coordinates.firstOrNull()

    val lastCoordinate = coordinates.lastOrNull()

    fun toLineString(): LineString {
        // Points keep the coordinates' order, given as longitude and latitude.
        return LineString.fromLngLats(coordinates.map { it.toPoint() })
    }
}
