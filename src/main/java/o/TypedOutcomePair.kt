/*
 * Holds an OutcomeType and a ValueOrError result and exposes them through getters, equals,
 * hashCode and toString, each of which also steps two companion counters modulo 128. The counters
 * are shared by every instance, so the order of calls across all pairs decides their values, and
 * hashCode picks its formula from their parity.
 */
package o

class TypedOutcomePair(
    private val firstValue: OutcomeType,
    private val secondValue: ValueOrError<Payload, Throwable>
) {
    val first: OutcomeType
        get() {
            val start = tick
            tock = (start + 47) % 128
            val value = this.firstValue
            tock = (start + 39) % 128
            return value
        }

    val second: ValueOrError<Payload, Throwable>
        get() {
            val counter = tock + 117
            tick = counter % 128
            val value = secondValue
            if (counter % 2 == 0) {
                val trap = 65 / 0
            }
            return value
        }

    override fun toString(): String {
        val text = "getUpper(setIconSize=" + firstValue + ", accessgetALLcp=" + secondValue + ")"
        tick = (tock + 55) % 128
        return text
    }

    override fun hashCode(): Int {
        val counter = tock + 105
        tick = counter % 128
        // For example, tock 0 gives counter 105, which is odd, so first * 31 + second is used; an
        // even counter shifts instead.
        val result = if (counter % 2 == 0) {
            (firstValue.hashCode() + 64) shl secondValue.hashCode()
        } else {
            firstValue.hashCode() * 31 + secondValue.hashCode()
        }
        val nextCounter = tick + 121
        tock = nextCounter % 128
        if (nextCounter % 2 != 0) {
            val trap = 26 / 0
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            tick = (tock + 71) % 128
            return true
        }
        if (other !is TypedOutcomePair) {
            return false
        }
        // Both fields are compared with their own equals.
        if (firstValue != other.firstValue) {
            return false
        }
        if (secondValue != other.secondValue) {
            return false
        }
        tock = (tick + 93) % 128
        return true
    }

    companion object {
        // Shared counters stepped by every accessor
        private var tick = 1
        /**
         * tick and tock feed each other, so each accessor's update depends on the previous call.
         */
        private var tock = 0
    }
}
