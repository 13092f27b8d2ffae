/*
 * Holds a geometry and a boolean flag as an immutable value object, with equality and hash code
 * both built from the two fields. Two events with the same geometry and flag compare equal.
 */
package app

import com.mapbox.geojson.Geometry

class CameraChangedEvent(
  private val geometryValue: Geometry,
  private val flagValue: Boolean
) {
  fun getFlag(): Boolean {
    return flagValue
  }
  fun getGeometry(): Geometry {
    return geometryValue
  }

  override fun toString(): String =
    "CameraChangedEventData(" +
      "findIgnoreUnknownProperties=" +
      "$geometryValue, accessgetALLcp=" +
      "$flagValue)"

  /**
   * Computed as 31 times the geometry hash plus the flag hash, covering the same fields that
   * equals compares.
   */
  override fun hashCode(): Int = 31.times(geometryValue!!.hashCode()).plus(flagValue!!.hashCode())

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CameraChangedEvent) return false

    if (geometryValue != other.geometryValue) return false
    if (flagValue != other.flagValue) return false

    return true
  }
}
