/*
 * Holds ten Extent values as an immutable value type. Two instances are equal and hash alike when
 * all ten fields match in order. toString prints every field under its own label in declaration
 * order.
 */
package o

class ExtentSet(
  @JvmField val first: Extent,
  @JvmField val second: Extent,
  @JvmField val third: Extent,
  @JvmField val fourth: Extent,
  @JvmField val fifth: Extent,
  @JvmField val sixth: Extent,
  @JvmField val seventh: Extent,
  @JvmField val eighth: Extent,
  @JvmField val ninth: Extent,
  @JvmField val tenth: Extent
) {
  /**
   * Fields are compared in declaration order after the identity and type checks, and the first
   * mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    } else if (other !is ExtentSet) {
      return false
    } else if (first != other.first) {
      return false
    } else if (second != other.second) {
      return false
    } else if (third != other.third) {
      return false
    } else if (fourth != other.fourth) {
      return false
    } else if (fifth != other.fifth) {
      return false
    } else if (sixth != other.sixth) {
      return false
    } else if (seventh != other.seventh) {
      return false
    } else if (eighth != other.eighth) {
      return false
    } else if (ninth != other.ninth) {
      return false
    } else if (tenth != other.tenth) {
      return false
    }
    return true
  }
  /**
   * Each step multiplies by 31 and adds the next hash, so position matters. If only tenth hashes
   * to 5 the result is 5, while if only ninth does it is 155. Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + second.hashCode()
    result = 31 * result + third.hashCode()
    result = 31 * result + fourth.hashCode()
    result = 31 * result + fifth.hashCode()
    result = 31 * result + sixth.hashCode()
    result = 31 * result + seventh.hashCode()
    result = 31 * result + eighth.hashCode()
    result = 31 * result + ninth.hashCode()
    result = 31 * result + tenth.hashCode()
    return result
  }
  override fun toString(): String = "getExifInterface(asInterface=$first, notify=$second, values=$third, valueOf=$fourth, cancel=$fifth, cancelAll=$sixth, INotificationSideChannel=$seventh, INotificationSideChannel\$Stub=$eighth, asBinder=$ninth, INotificationSideChannel\$Default=$tenth)"
}
