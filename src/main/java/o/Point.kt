/*
 * Immutable 2D point whose equality uses Double.compareTo, so NaN equals NaN and 0.0 differs from
 * -0.0, consistent with hashCode.
 */
package o

class Point(
    val x: Double,
    val y: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Point) return false
        if (x.compareTo(other.x) != 0) return false
        return y.compareTo(other.y) == 0
    }

    override fun hashCode(): Int = x.hashCode() * 31 + y.hashCode()

    override fun toString(): String = "setDefaultAudience(cancelAll=$x, INotificationSideChannel=$y)"
}
