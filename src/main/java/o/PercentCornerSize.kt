/*
 * Converts a percent corner size to pixels from the shape's smaller side: 50 percent of a 100 by
 * 40 shape gives 20, whatever the density.
 */
package o

internal class PercentCornerSize(private val percent: Float) : ShapeCornerSize, ShapeMarker {
  init {
    require(!(percent < 0f || percent > 100f)) { "The percent should be in the range of [0, 100]" }
  }

  override fun toPx(
    shapeSize: Long,
    density: ScreenDensity,
  ): Float = PackedSize.minDimension(shapeSize) * (percent / 100f)

  override fun toString(): String = "CornerSize(size = $percent%)"

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PercentCornerSize) return false

    // compareTo treats -0f and 0f as unequal, matching hashCode.
    return percent.compareTo(other.percent) == 0
  }

  override fun hashCode(): Int = percent.hashCode()
}
