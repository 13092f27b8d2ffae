// Stand-ins for Mapbox Maps' camera value types in com.mapbox.maps (Mapbox's private repository,
// not reachable here): EdgeInsets (padding), CoordinateBounds (a south-west/north-east box) and
// CameraOptions (where the camera looks). Plain values; the renderer is not rebuilt.
package com.mapbox.maps

import com.mapbox.geojson.Point

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

class CoordinateBounds(val southwest: Point, val northeast: Point) {
    fun center(): Point = Point.fromLngLat(
        (southwest.longitude() + northeast.longitude()) / 2,
        (southwest.latitude() + northeast.latitude()) / 2,
    )

    companion object {
        /** The smallest bounds holding both points. */
        @JvmStatic
        fun hull(one: Point, other: Point): CoordinateBounds = CoordinateBounds(
            Point.fromLngLat(minOf(one.longitude(), other.longitude()), minOf(one.latitude(), other.latitude())),
            Point.fromLngLat(maxOf(one.longitude(), other.longitude()), maxOf(one.latitude(), other.latitude())),
        )
    }
}

data class CameraOptions(
    val center: Point = Point.fromLngLat(0.0, 0.0),
    val padding: EdgeInsets? = null,
)
