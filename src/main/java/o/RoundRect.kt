/*
 * Immutable value type for a rounded rectangle: float bounds plus four corner radii, each packed
 * into a Long and read through PackedRadius. Width and height are computed from the bounds on
 * every read. toString prints a short form when all corners match. equals and hashCode use the
 * same float semantics and the same PackedRadius comparison, so they stay consistent.
 */
package o

public data class RoundRect(
  public val left: Float,
  public val top: Float,
  public val right: Float,
  public val bottom: Float,
  private val topLeftCorner: Long,
  private val topRightCorner: Long,
  private val bottomRightCorner: Long,
  private val bottomLeftCorner: Long,
) {

  /**
   * Width of the [RoundRect]: `right - left`.
   */
  public val width: Float
    get() = right - left

  /**
   * Height of the [RoundRect]: `bottom - top`.
   */
  public val height: Float
    get() = bottom - top

  /**
   * The corner getters return the private packed Longs unchanged; use PackedRadius.getX and getY
   * to read the two radii.
   */
  public val topLeft: Long
    get() = topLeftCorner

  public val topRight: Long
    get() = topRightCorner

  public val bottomRight: Long
    get() = bottomRightCorner

  public val bottomLeft: Long
    get() = bottomLeftCorner

  override fun toString(): String {
    val topLeft = topLeft
    val topRight = topRight
    val bottomRight = bottomRight
    val bottomLeft = bottomLeft

    val bounds = "${DecimalText.format(left, 1)}, ${DecimalText.format(top, 1)}, " +
        "${DecimalText.format(right, 1)}, ${DecimalText.format(bottom, 1)}"
    // The three chained checks mean, by transitivity, that all four corners are equal under
    // PackedRadius.areEqual. In that case only topLeft is printed: as one radius when x equals y,
    // otherwise as separate x and y values.
    return if (PackedRadius.areEqual(topLeft, topRight) &&
      PackedRadius.areEqual(topRight, bottomRight) &&
      PackedRadius.areEqual(bottomRight, bottomLeft)
    ) {
      if (PackedRadius.getX(topLeft) == PackedRadius.getY(topLeft))
        "RoundRect(rect=$bounds, radius=" +
          "${DecimalText.format(PackedRadius.getX(topLeft), 1)})"
      else
        "RoundRect(rect=$bounds, x=" +
          "${DecimalText.format(PackedRadius.getX(topLeft), 1)}, y=" +
          "${DecimalText.format(PackedRadius.getY(topLeft), 1)})"
    } else {
      "RoundRect(rect=$bounds, topLeft=${PackedRadius.toString(topLeft)}, " +
      "topRight=${PackedRadius.toString(topRight)}, " +
      "bottomRight=${PackedRadius.toString(bottomRight)}, " +
      "bottomLeft=${PackedRadius.toString(bottomLeft)})"
    }
  }

  /**
   * This is a 31-multiplier hash over raw float bits and the corner hashes, and Int overflow
   * simply wraps. toBits matches equals' use of compareTo: 0f and -0f hash differently, and NaN
   * bounds hash alike.
   */
  override fun hashCode(): Int {
    var result = left.toBits()
    result = result * 31 + top.toBits()
    result = result * 31 + right.toBits()
    result = result * 31 + bottom.toBits()
    result = result * 31 + PackedRadius.hashCode(topLeftCorner)
    result = result * 31 + PackedRadius.hashCode(topRightCorner)
    result = result * 31 + PackedRadius.hashCode(bottomRightCorner)
    result = result * 31 + PackedRadius.hashCode(bottomLeftCorner)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RoundRect) return false
    // compareTo is used instead of == so that NaN equals NaN and 0f differs from -0f, which keeps
    // equals in agreement with hashCode.
    if (left.compareTo(other.left) != 0) return false
    if (top.compareTo(other.top) != 0) return false
    if (right.compareTo(other.right) != 0) return false
    if (bottom.compareTo(other.bottom) != 0) return false
    if (!PackedRadius.areEqual(topLeftCorner, other.topLeftCorner)) return false
    if (!PackedRadius.areEqual(topRightCorner, other.topRightCorner)) return false
    if (!PackedRadius.areEqual(bottomRightCorner, other.bottomRightCorner)) return false
    if (!PackedRadius.areEqual(bottomLeftCorner, other.bottomLeftCorner)) return false
    return true
  }

  public companion object {
    /**
     * Shared instance with all bounds at zero and a single zero radius applied through
     * RoundRectFactory.
     */
    public val zero: RoundRect =
      RoundRectFactory.withUniformRadius(0.0f, 0.0f, 0.0f, 0.0f, PackedRadius.Companion.getZero())
  }
}
