package o

import kotlin.math.roundToInt

/**
 * Returns [ProgressCount.completed] as a whole-number percentage of [ProgressCount.total],
 * or 0 when the total is 0.
 */
fun ProgressCount.percentage(): Int {
    if (total() == 0) return 0
    // For example, 1 of 3 gives 33.3, which rounds to 33, and 2 of 3 gives 66.7, which rounds to
    // 67.
    return ((completed().toFloat() / total()) * 100f).takeUnless { it.isNaN() }?.roundToInt() ?: 0
}
