/*
 * Stores an IEEE 754 half-precision number in a 16-bit Short (1 sign bit, 5 exponent bits with
 * bias 15, 10 significand bits) and converts it to and from Float by moving these fields between
 * the two layouts. The Float constructor narrows with rounding through toBits, toFloat widens
 * without loss, and compareTo orders values through toOrderedInt, putting NaN above everything.
 */
package common

@JvmInline
value class HalfFloat(private val bits: Short) : Comparable<HalfFloat> {

    constructor(value: Float) : this(toBits(value))

    fun toFloat(): Float {
        val value = bits.toInt() and 0xffff
        val sign = value and 0x8000
        var exponent = (value ushr 10) and 0x1f
        val significand = value and 0x3ff
        var outExponent = 0
        var outSignificand: Int
        if (exponent == 0) {
            if (significand != 0) {
                // Subnormal: place the significand under the exponent of 0.5f and subtract 0.5f
                val result = Float.fromBits(significand + 1056964608) - POINT_FIVE
                // Subtracting 0.5f leaves significand × 2^-24, so significand 1 gives about
                // 5.96e-8; the sign is applied only after the subtraction.
                return if (sign != 0) -result else result
            }
            outSignificand = 0
        } else {
            outSignificand = significand shl 13
            // An all-ones exponent means infinity or NaN; a NaN also gets the Float quiet bit set,
            // so it cannot widen into an infinity.
            if (exponent == 31) {
                outExponent = 255
                if (outSignificand != 0) {
                    outSignificand = outSignificand or 0x400000
                }
            } else {
                // Rebias example: half 1.0 has bits 15360, so exponent 15 becomes 0 here and then
                // Float exponent 127, which gives 1.0f.
                exponent -= 15
                outExponent = exponent + 127
            }
        }
        return Float.fromBits(outSignificand or ((sign shl 16) or (outExponent shl 23)))
    }

    fun isNaN(): Boolean {
        // With the sign cleared, any pattern above POSITIVE_INFINITY has an all-ones exponent and
        // a nonzero significand.
        return (bits.toInt() and 0x7fff) > 31744
    }

    override fun compareTo(other: HalfFloat): Int {
        if (isNaN()) {
            return if (!other.isNaN()) 1 else 0
        }
        if (other.isNaN()) {
            return -1
        }
        return toOrderedInt(bits).compareTo(toOrderedInt(other.bits))
    }

    override fun toString(): String {
        return toFloat().toString()
    }

    companion object {
        val EPSILON = HalfFloat(5120.toShort())
        val LOWEST_VALUE = HalfFloat((-1025).toShort())
        val MAX_VALUE = HalfFloat(31743.toShort())
        val MIN_NORMAL = HalfFloat(1024.toShort())
        val MIN_VALUE = HalfFloat(1.toShort())
        val NaN = HalfFloat(32256.toShort())
        val NEGATIVE_INFINITY = HalfFloat((-1024).toShort())
        val NEGATIVE_ZERO = HalfFloat((-32768).toShort())
        val POSITIVE_INFINITY = HalfFloat(31744.toShort())
        val POSITIVE_ZERO = HalfFloat(0.toShort())
        private val ONE = HalfFloat(1.0f)
        private val NEGATIVE_ONE = HalfFloat(-1.0f)
        private val POINT_FIVE = Float.fromBits(1056964608)

        private fun toBits(value: Float): Short {
            val floatBits = value.toRawBits()
            val sign = floatBits ushr 31
            var exponent = (floatBits ushr 23) and 0xff
            val significand = floatBits and 0x7fffff
            var outExponent = 0
            val outSignificand: Int
            val result: Int
            if (exponent == 255) {
                // A Float NaN keeps only one fixed significand bit, so its payload is dropped;
                // infinities keep significand 0.
                outSignificand = if (significand != 0) 512 else 0
                outExponent = 31
                result = outSignificand or ((sign shl 15) or (outExponent shl 10))
            } else {
                exponent -= 127
                val newExponent = exponent + 15
                if (newExponent >= 31) {
                    // Overflow maps to infinity
                    outExponent = 31
                    outSignificand = 0
                    result = outSignificand or ((sign shl 15) or (outExponent shl 10))
                } else if (newExponent <= 0) {
                    if (newExponent >= -10) {
                        // Restores the implicit leading 1 and shifts right to fit the fixed
                        // subnormal exponent; inputs below about 2^-25 fall to the other branch
                        // and become signed zero.
                        val shifted = (significand or 0x800000) shr (1 - newExponent)
                        // Bit 12 is the first bit dropped; adding 8192, one unit at bit 13, rounds
                        // halfway and higher values up before the shift.
                        outSignificand = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
                    } else {
                        outSignificand = 0
                    }
                    result = outSignificand or ((sign shl 15) or (outExponent shl 10))
                } else {
                    outSignificand = significand shr 13
                    // Adds 1 to the packed exponent and significand together, so a full
                    // significand carries into the exponent; for example, 65520f rounds up to the
                    // infinity pattern.
                    if ((significand and 0x1000) != 0) {
                        result = (((newExponent shl 10) or outSignificand) + 1) or (sign shl 15)
                    } else {
                        outExponent = newExponent
                        result = outSignificand or ((sign shl 15) or (outExponent shl 10))
                    }
                }
            }
            return result.toShort()
        }

        private fun toOrderedInt(bits: Short): Int {
            val value = bits.toInt()
            // Negative patterns map to 32768 minus their unsigned value: -0 and +0 both become 0,
            // and NEGATIVE_INFINITY (unsigned 64512) becomes -31744, the mirror of
            // POSITIVE_INFINITY.
            return if ((value and 0x8000) != 0) 32768 - (value and 0xffff) else value and 0xffff
        }
    }
}
