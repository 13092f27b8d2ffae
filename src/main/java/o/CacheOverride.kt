/*
 * Holds an immutable Int and Long, with value-style equals, hashCode and toString, so two
 * instances are equal only when both fields match. The custom getters and every override also
 * update the companion counters, whose parity selects the branch taken.
 */
package o

class CacheOverride(intValue: Int, longValue: Long) {

    companion object {
        // Parity counters: oddCounter always holds an odd value, evenCounter an even one.
        private var oddCounter = 1
        private var evenCounter = 0
    }

    val intValue: Int = intValue
        get() {
            val i = evenCounter + 123
            oddCounter = i % 128
            val value = field
            val i2 = oddCounter + 73
            evenCounter = i2 % 128
            return value
        }

    val longValue: Long = longValue
        get() {
            val i = evenCounter + 67
            oddCounter = i % 128
            val value = field
            if (i % 2 == 0) {
                val `object`: Any? = null
                `object`!!.hashCode()
            }
            return value
        }

    /**
     * A reference to the same object returns true at once. With evenCounter even, evenCounter + 47
     * and evenCounter + 9 are odd, so an argument that is not a CacheOverride, or one with a
     * different intValue, yields false; otherwise the result is the longValue comparison.
     */
    override fun equals(other: Any?): Boolean {
        val i = oddCounter + 21
        evenCounter = i % 128
        if (this === other) {
            return true
        }
        if (other !is CacheOverride) {
            val i1 = evenCounter + 47
            oddCounter = i1 % 128
            val result = i1 % 2 == 0
            val i2 = oddCounter + 19
            evenCounter = i2 % 128
            if (i2 % 2 != 0) {
                val nullArray: Array<Any>? = null
                val length = nullArray!!.size
            }
            return result
        }
        if (intValue != other.intValue) {
            val i1 = evenCounter + 9
            oddCounter = i1 % 128
            return i1 % 2 == 0
        }
        return longValue == other.longValue
    }

    /**
     * Since evenCounter is even, i is odd and the first branch runs: intValue 2 with longValue 3
     * gives 2 * 31 + 3 = 65, with Long.hashCode folding the upper 32 bits into the lower.
     */
    override fun hashCode(): Int {
        val i = evenCounter + 47
        oddCounter = i % 128
        return if (i % 2 != 0) {
            intValue * 31 + longValue.hashCode()
        } else {
            (intValue shr 5) * longValue.hashCode()
        }
    }

    override fun toString(): String {
        val i = evenCounter + 75
        oddCounter = i % 128
        return "getEncodedMemoryCacheOverride(cancelAll=$intValue, values=$longValue)"
    }

}
