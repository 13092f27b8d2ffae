/*
 * Computes the median of a float list, returning 0 for null or empty input.
 */
package o

import kotlin.math.floor

class MedianCalculator @InjectConstructor constructor() {

    fun median(values: List<Float>?): Float {
        if (values.isNullOrEmpty()) return 0f

        val sorted = values.sorted()
        val c = floor(sorted.size/2.0).toInt()

        // Size 4 gives c=2 and averages sorted[1] and sorted[2].
        return if (sorted.size % 2 == 0) (sorted[c - 1] + sorted[c]) / 2 else sorted[c]
    }
}
