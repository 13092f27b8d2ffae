/*
 * Models a number that is either missing (Absent) or holds a Double (Present), as a sealed pair so
 * that a when over NumberValue can cover both cases. Present exposes its double through value and
 * builds its equality, hash and text form from that one field. Each of these calls also steps
 * tickA and tickB in Present's companion, which all Present instances share. Absent keeps its own
 * pair, which is set once when the object is first used.
 */
package model

sealed class NumberValue {

    /**
     * Single shared instance that stands for no number. It has no value member, so callers must
     * check which case they hold before reading a number.
     */
    object Absent : NumberValue() {
        private var tickB = 0
        private var tickA = 1

        init {
            // Runs once, on first access to Absent: tickA becomes (0 + 45) % 128 = 45.
            val next = tickB + 45
            tickA = next % 128
        }
    }

    class Present(private val raw: Double) : NumberValue() {

        val value: Double
            get() {
                val first = tickA + 39
                tickB = first % 128
                val result = raw
                val second = tickA + 47
                tickB = second % 128
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other is Present) {
                    // Double.compare is used instead of ==, so two NaN values count as equal while
                    // 0.0 and -0.0 do not, which agrees with the Double hashCode used below.
                    if (java.lang.Double.compare(raw, other.raw) == 0) {
                        val next = tickB + 43
                        tickA = next % 128
                        if (next % 2 == 0) {
                            (null as Array<Any>?)!!.size
                        }
                        return true
                    }
                    return false
                }
                val first = tickA + 117
                tickB = first % 128
                val second = tickA + 103
                tickB = second % 128
                if (second % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
                return false
            }
            val next = tickA + 117
            tickB = next % 128
            return true
        }

        override fun hashCode(): Int {
            val first = tickA + 13
            tickB = first % 128
            val hash = raw.hashCode()
            val second = tickA + 49
            tickB = second % 128
            return hash
        }

        override fun toString(): String {
            // Concatenation writes the double in its usual text form, e.g. raw 2.5 gives
            // cancel(valueOf=2.5).
            val result = "cancel(valueOf=" + raw + ")"
            val next = tickA + 19
            tickB = next % 128
            if (next % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            return result
        }

        // Scrambling counters; the parity of each step decides whether a trap branch runs.
        companion object {
            private var tickA = 1
            private var tickB = 0
        }
    }
}
