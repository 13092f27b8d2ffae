/*
 * Wraps a string value with value-based equality: equals and hashCode both depend only on value,
 * so equal labels hash alike. Every member also updates two file-level counters modulo 128, and
 * label and equals can throw NullPointerException depending on their parity.
 */
package o

private var labelGuardState = 0
private var labelGuardSeed = 1

class ModalLabel(private val value: String) {

    /**
     * Returns value when seed plus 13 is even; with the initial seed 1, guard is 14, so state goes
     * to 14 and then to 64.
     */
    val label: String
        get() {
            val i = 2 % 2
            var seed = labelGuardSeed
            val guard = seed + 13
            labelGuardState = guard % 128
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
            val s = value
            seed += 63
            labelGuardState = seed % 128
            val parity = seed % 2
            return s
        }

    override fun toString(): String {
        val i = 2 % 2
        // Formats as getFieldByteValues(setIconSize=<value>) rather than using the class name.
        val s = "getFieldByteValues(setIconSize=" + value + ")"
        val guard = labelGuardSeed + 99
        labelGuardState = guard % 128
        val parity = guard % 2
        return s
    }

    override fun hashCode(): Int {
        val i = 2 % 2
        val guard = labelGuardSeed + 95
        labelGuardState = guard % 128
        val parity = guard % 2
        val hashCode = value.hashCode()
        val next = labelGuardSeed + 123
        labelGuardState = next % 128
        val nextParity = next % 2
        return hashCode
    }

    /**
     * Identity, type and value are checked in that order; from state 0 the identity branch gives
     * guard 34, which is even, so it returns true.
     */
    override fun equals(other: Any?): Boolean {
        val i = 2 % 2
        var state = labelGuardState
        val sum = state + 25
        var guard = sum % 128
        labelGuardSeed = guard
        val parity = sum % 2
        if (this === other) {
            guard += 9
            labelGuardState = guard % 128
            if (guard % 2 != 0) {
                throw NullPointerException()
            }
            return true
        }
        if (other !is ModalLabel) {
            state += 11
            labelGuardSeed = state % 128
            val stateParity = state % 2
            return false
        }
        if (value != other.value) {
            val next = labelGuardSeed + 67
            labelGuardState = next % 128
            val nextParity = next % 2
            return false
        }
        return true
    }
}
