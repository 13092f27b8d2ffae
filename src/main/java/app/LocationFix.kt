package app

import com.mapbox.geojson.Point

/**
 * One location reading: its point, its accuracy radius in metres and its time in epoch
 * milliseconds.
 */
data class LocationFix(
    val point: Point,
    val accuracy: Float,
    val timestampMillis: Long,
)
