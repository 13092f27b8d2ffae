/*
 * Holds small, medium and large shapes with value equality and hashing; small and medium default
 * to size code 4, large to 0.
 */
package o

class ShapeSet(
  val small: Shape = create(SizeCode.of(4)),
  val medium: Shape = create(SizeCode.of(4)),
  @JvmField val large: Shape = create(SizeCode.of(0))
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ShapeSet) {
      return false
    }
    if (small != other.small) {
      return false
    }
    if (medium != other.medium) {
      return false
    }
    if (large != other.large) {
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    // Combines the three hashes in field order with multiplier 31, over the same fields that
    // equals compares.
    return (small.hashCode() * 31 + medium.hashCode()) * 31 + large.hashCode()
  }

  override fun toString(): String {
    return "Shapes(small=" + small + ", medium=" + medium + ", large=" + large + ")"
  }
}
