package app

import kotlin.math.roundToInt

/**
 * Calculates a percentage value from a part and a whole
 */
class ProgressCalculator @Injected constructor() {

    fun percentage(part: Long, whole: Long): Int =
        when {
            // Non-positive input gives 0 and results are capped at 100, e.g. 1/3 gives 33 and
            // 150/100 gives 100.
            part > 0 && whole > 0 -> (part.toFloat() / whole * 100)
                .roundToInt()
                .coerceAtMost(100)
            else -> 0
        }

    fun percentageInt(part: Int, whole: Int): Int =
        percentage(part.toLong(), whole.toLong())
}
