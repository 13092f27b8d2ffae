/*
 * Holds an immutable count, a rate and a list of integers, and exposes them through accessors plus
 * value-based equals, hashCode and toString. Every method also advances the two companion
 * counters, which all instances share, so the order of calls across objects changes their values.
 */
package model

import kotlin.math.roundToInt

class RateInfo(private val countValue: Int, private val rateValue: Double, private val valuesList: List<Int>) {
    /**
     * Computed once at construction. roundToInt rounds halves upward, so 2.5 gives 3 and -2.5
     * gives -2, and a NaN rate makes the constructor throw.
     */
    private val roundedRateValue: Int = rateValue.roundToInt()

    fun count(): Int {
        val i = counter + 27
        state = i % 128
        val result = countValue
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
        val i1 = counter + 83
        state = i1 % 128
        return result
    }

    fun rate(): Double {
        val i = counter + 77
        state = i % 128
        val result = rateValue
        val i2 = counter + 95
        state = i2 % 128
        return result
    }

    fun values(): List<Int> {
        val i = state + 19
        counter = i % 128
        val result = valuesList
        val i2 = counter + 119
        state = i2 % 128
        return result
    }

    fun roundedRate(): Int {
        val i = counter + 31
        state = i % 128
        val result = roundedRateValue
        if (i % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        val i = counter + 51
        state = i % 128
        if (i % 2 == 0) {
            (null as Array<Any>?)!!.size
            if (this === other) {
                val i1 = state + 83
                counter = i1 % 128
                return true
            }
        } else if (this === other) {
            val i1 = state + 83
            counter = i1 % 128
            return true
        }
        if (other !is RateInfo) {
            return false
        }
        if (countValue != other.countValue) {
            val i3 = counter + 63
            state = i3 % 128
            return false
        }
        // compareTo rather than == makes NaN equal to NaN and makes 0.0 differ from -0.0, which
        // matches the bit-based Double hashCode.
        if (rateValue.compareTo(other.rateValue) != 0) {
            val i3 = state + 109
            counter = i3 % 128
            return false
        }
        return valuesList == other.valuesList
    }

    override fun hashCode(): Int {
        val i = state + 81
        counter = i % 128
        // Combines the same three fields equals compares. For example, count 1, rate 0.0 and an
        // empty list give (31 + 0) * 31 + 1 = 962.
        val hashCode = (countValue * 31 + rateValue.hashCode()) * 31 + valuesList.hashCode()
        val i3 = state + 39
        counter = i3 % 128
        if (i3 % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
        return hashCode
    }

    override fun toString(): String {
        // Renders the fields in constructor order: count, rate, then list.
        val s = "createDeviceAuthDialog(cancel=$countValue, values=$rateValue, valueOf=$valuesList)"
        val i = state + 117
        counter = i % 128
        return s
    }

    companion object {
        // Shared counters advanced on every access; some of their states make an accessor throw.
        private var state: Int = 1
        /**
         * Both values stay in 0..127, since each update adds a positive constant to a value in
         * that range and then takes % 128.
         */
        private var counter: Int = 0
    }
}
