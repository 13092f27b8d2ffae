/*
 * Pairs an IntRange with a RangeKind and exposes both through getters, toString, hashCode and
 * equals. Each of these members also updates two counters kept in the companion object and shared
 * by all instances. The branch a call takes depends on the parity of those counters, which any
 * earlier call on any instance can change.
 */
package app

class CalibrationRange(
    private val rangeField: IntRange,
    private val calibrationField: RangeKind
) {
    val range: IntRange
        get() {
            val zero = 2 % 2
            // Only lastCounter is written here, not counter; with the initial counter of 1, step
            // is 48, so lastCounter becomes 48 and parity is even.
            val step = counter + 47
            lastCounter = step % 128
            val parity = step % 2
            val rangeField = this.rangeField
            if (parity != 0) {
                val fault = 0 / 0
            }
            return rangeField
        }

    val calibration: RangeKind
        get() {
            val zero = 2 % 2
            // This getter writes both counters: from counter 1, step is 68, so lastCounter becomes
            // 68; then next is 115, so counter becomes 115.
            val step = counter + 67
            lastCounter = step % 128
            val parity = step % 2
            val calibrationField = this.calibrationField
            val next = lastCounter + 47
            counter = next % 128
            if (next % 2 == 0) {
                val fault = 51 / 0
            }
            return calibrationField
        }

    override fun toString(): String {
        val zero = 2 % 2
        val rangeField: IntRange = this.rangeField
        val calibrationField: RangeKind = this.calibrationField
        val str = "multiset(accessgetALLcp=$rangeField, ProtoBufTypeBuilder=$calibrationField)"
        // Only an odd counter makes step even and returns the text; for example counter 1 gives
        // 120.
        var step = counter + 119
        lastCounter = step % 128
        step %= 2
        if (step == 0) {
            return str
        }
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        val zero = 2 % 2
        val step = lastCounter + 67
        counter = step % 128
        if (!(step % 2 == 0)) {
            val hash: Int = this.rangeField.hashCode() * 31 + this.calibrationField.hashCode()
            val next = lastCounter + 101
            counter = next % 128
            if (next % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return hash
        }
        // Infix ushr binds looser than minus, so this computes (rangeField.hashCode() - 58) ushr
        // calibrationField.hashCode(), and the shift uses only the low five bits of that count.
        val shiftedHash = this.rangeField.hashCode() - 58 ushr this.calibrationField.hashCode()
        val next = lastCounter + 101
        counter = next % 128
        if (next % 2 == 0) {
            (null as Any).hashCode()
            throw NullPointerException()
        }
        return shiftedHash
    }

    override fun equals(other: Any?): Boolean {
        val zero = 2 % 2
        var start = counter
        val step = start + 89
        lastCounter = step % 128
        if (step % 2 != 0) {
            val fault = 22 / 0
        }
        if (this === other) {
            start += 111
            lastCounter = start % 128
            if (start % 2 != 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return true
        }
        if (other !is CalibrationRange) {
            return false
        }
        val that: CalibrationRange = other
        if (rangeField != that.rangeField) {
            val next = counter + 25
            lastCounter = next % 128
            val current = lastCounter
            val parity = next % 2
            val last = current + 3
            counter = last % 128
            if (last % 2 == 0) {
                (null as Any).hashCode()
                throw NullPointerException()
            }
            return false
        }
        // The kinds must be the same instance, whereas the ranges above are compared by value.
        return calibrationField === that.calibrationField
    }

    companion object {
        // Counters advanced by the accessors above.
        private var counter = 1
        /**
         * Every write stores a non-negative sum modulo 128, so both counters stay within 0..127.
         */
        private var lastCounter: Int = 0
    }
}
