/*
 * Holds a 16-bit half-precision value in a Short and converts between it and Float by moving the
 * sign, exponent and significand bit fields. The Float constructor narrows through
 * floatToHalfBits, and toFloat widens back. compareTo orders values through the ordinal mapping
 * and places NaN above everything.
 */
package o

@JvmInline
value class HalfFloat(val bits: Short) : Comparable<HalfFloat> {
  constructor(value: Float) : this(floatToHalfBits(value))

  override fun compareTo(other: HalfFloat): Int = when {
    // NaN sorts above every other value and equal to another NaN
    isNaN() -> if (other.isNaN()) 0 else 1
    other.isNaN() -> -1
    else -> bits.ordinal.compareTo(other.bits.ordinal)
  }

  override fun toString(): String = toFloat().toString()

  fun toFloat(): Float {
    val s = bits.toInt()
    val sign = s and 0x8000
    var exponent = (s and 0xffff).ushr(10) and 0x1f
    val significand = s and 0x3ff
    var outSignificand = 0
    when {
      // NaN/inf
      exponent == 0x1f -> {
        exponent = 0xff
        outSignificand = significand shl 13
        if (outSignificand != 0) {
          outSignificand = outSignificand or 0x400000
        }
      }
      // zero or denormal
      exponent == 0 -> {
        if (significand != 0) {
          // denormals are rebuilt by a float subtraction
          val f = Float.fromBits(significand + 0x3f000000) - HALF
          return if (sign == 0) f else -f
        }
      }
      else -> {
        exponent += 112
        outSignificand = significand shl 13
      }
    }
    return Float.fromBits((exponent shl 23) or (sign shl 16) or outSignificand)
  }

  /**
   * The exponent field is all ones and the significand is nonzero; infinities equal 0x7c00 exactly
   * and fail the test.
   */
  fun isNaN(): Boolean = bits.toInt() and 0x7fff > 0x7c00

  companion object {
    val POSITIVE_ZERO = HalfFloat(0)
    val NEGATIVE_ZERO = HalfFloat(-32768)
    val POSITIVE_INFINITY = HalfFloat(31744)
    val NEGATIVE_INFINITY = HalfFloat(-1024)
    val NAN = HalfFloat(32256)
    val MAX_VALUE = HalfFloat(31743)
    val MIN_NORMAL = HalfFloat(1024)
    val NEGATIVE_MAX_VALUE = HalfFloat(-1025)
    val EPSILON = HalfFloat(5120)
    val MIN_VALUE = HalfFloat(1)
    private val ONE = HalfFloat(1.0f)
    private val NEGATIVE_ONE = HalfFloat(-1.0f)
    /**
     * 0.5f, used when converting denormal values to float.
     */
    private val HALF = Float.fromBits(0x3f000000)

    private fun floatToHalfBits(value: Float): Short {
      val floatToRawIntBits = value.toRawBits()
      val s = floatToRawIntBits.ushr(31)
      var e = (floatToRawIntBits.ushr(23)).toInt() and 0xff
      var f = floatToRawIntBits and 0x7fffff
      val result: Int

      if (e == 0xff) {
        if (f != 0) { /* NaN */
          f = 0x200
        }
        result = (s shl 15) or (0x1f shl 10) or f
      } else if (e - 112 >= 0x1f) { /* Infinite or too large */
        result = (s shl 15) or (0x1f shl 10) or 0
      } else if (e - 112 <= 0) {
        // The implicit leading bit is added first, then the value is shifted right by 1 - (e -
        // 112), from 1 at e = 112 up to 11 at e = 102.
        result = if (e - 112 >= -10) { /* Denormal */
          f = 0x800000 or f
          f = f shr 1 - (e - 112)
          if (f and 0x1000 != 0) { /* rounding bias */
            f += 0x2000
          }
          (s shl 15) or (0 shl 10) or (f shr 13)
        } else { /* Zero */
          (s shl 15) or (0 shl 10) or 0
        }
      } else {
        // For example, 1.0f has e = 127 and f = 0, so e - 112 = 15 and the result is 15 shl 10 =
        // 0x3C00.
        f = f shr 13
        // Adding 1 after joining the fields lets a carry out of the significand raise the
        // exponent.
        result = if (floatToRawIntBits and 0x1000 != 0) { /* rounding bias */
          ((((e - 112) shl 10) or f) + 1) or (s shl 15)
        } else {
          (s shl 15) or ((e - 112) shl 10) or f
        }
      }
      return result.toShort()
    }

    private val Short.ordinal: Int
      get() {
        var ret = this.toInt() and 0xFFFF
        // negative numbers sort opposite of int
        if (ret and 0x8000 != 0) {
          // Sign-set patterns become zero or negative, and larger magnitudes map lower, e.g.
          // 0x8001 maps to -1.
          ret = 0x8000 - ret
        }
        return ret
      }
  }
}
