/*
 * Holds two float endpoints and computes length once as end - start, with no ordering check, so
 * start 5 and end 2 give length -3.
 */
package app

class FloatRange(val start: Float, val end: Float) {

  val length: Float

  init {
    length = end - start
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FloatRange) return false

    // Float.compareTo treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
    // floatToIntBits hashing below.
    if (start.compareTo(other.start) != 0) return false
    if (end.compareTo(other.end) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = java.lang.Float.floatToIntBits(start)
    result = 31 * result + java.lang.Float.floatToIntBits(end)
    return result
  }

  override fun toString(): String = "parseStringAsColorInt(accessgetALLcp=$start, ProtoBufTypeBuilder=$end)"
}
