/*
 * Turns a part and a whole into a whole-number percentage, rounded and capped at 100; percentOf
 * widens its Int arguments and uses the Long path.
 */
package o

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost

class PercentageCalculator @Injectable constructor() {
    companion object {
        private var state1 = 1
        private var state2 = 0
    }

    fun percent(part: Long, whole: Long): Int {
        val start = state1
        state2 = (start + 101) % 128
        if (part > 0L) {
            if (whole > 0L) {
                // Example: part 1 and whole 3 give 33.33, which rounds to 33; part 5 and whole 4
                // give 125, which is capped to 100. A zero or negative part or whole returns 0
                // without dividing.
                return (part.toFloat() / whole * 100).roundToInt().coerceAtMost(100)
            }
            state2 = (start + 9) % 128
        }
        return 0
    }

    fun percentOf(part: Int, whole: Int): Int {
        state1 = (state2 + 33) % 128
        val other = percent(part.toLong(), whole.toLong())
        val next = state2 + 51
        state1 = next % 128
        if (next % 2 == 0) throw NullPointerException()
        return other
    }
}
