/*
 * Pairs a Geometry with an enabled flag, overriding the data class's hashing and printed text.
 */
package o

import com.mapbox.geojson.Geometry

data class GeometryPosition(
    val geometry: Geometry,
    val enabled: Boolean
) {
    // Boolean contributes 1 or 0 to the hash
    override fun hashCode(): Int = geometry.hashCode() * 31 + if (enabled) 1 else 0

    override fun toString(): String = "position(values=$geometry, valueOf=$enabled)"
}
