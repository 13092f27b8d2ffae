/*
 * Pairs a Float width with a Brush as a value object. Equality, hashing and text all use both
 * fields, and the width goes through FloatUtils.
 */
package o

import kotlin.jvm.internal.DefaultConstructorMarker

class StrokeSpec private constructor(
  val width: Float,
  val brush: Brush
) {

  /**
   * The marker argument is never read.
   */
  constructor(width: Float, brush: Brush, marker: DefaultConstructorMarker?) : this(width, brush)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StrokeSpec) return false
    if (!FloatUtils.floatEquals(width, other.width))
      return false
    if (brush != other.brush)
      return false
    return true
  }

  override fun hashCode(): Int {
    // Specs that are equal share a hash as long as FloatUtils.floatHash agrees with floatEquals.
    return FloatUtils.floatHash(width) * 31 + brush.hashCode()
  }

  override fun toString(): String {
    return "BorderStroke(width=" + FloatUtils.floatToString(width) + ", brush=" + brush + ")"
  }
}
