/*
 * Pairs a route type with an ordered coordinate list, records its first and last points, turns the
 * list into a line geometry, and gives the pair value semantics through matching equals and
 * hashCode.
 */
package app

import com.mapbox.geojson.LineString
import com.raltabex.dto.workoutdetail.LocationCoordinate

public class MapRoute(public val type: RouteType, public val coordinates: List<LocationCoordinate>) {

  /**
   * Null for an empty list; both endpoints are read once, at construction.
   */
  public val firstCoordinate: LocationCoordinate? = coordinates.firstOrNull()

  public val lastCoordinate: LocationCoordinate? = coordinates.lastOrNull()

  public fun toLineString(): LineString =
    LineString.fromLngLats(coordinates.map { PointConversions.toPoint(it) })

  override fun toString(): String =
    "Maps(findIgnoreUnknownProperties=" + type + ", accessgetALLcp=" + coordinates + ")"

  override fun hashCode(): Int = type.hashCode() * 31 + coordinates.hashCode()

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is MapRoute) {
      return false
    }
    if (type !== other.type) {
      return false
    }
    return coordinates == other.coordinates
  }

}
