/*
 * Holds one map point with its accuracy; timestamp is a plain Java field with no getter.
 */
package o

import com.mapbox.geojson.Point

data class LocationSample(val point: Point, val accuracy: Float, @JvmField val timestamp: Long)
