/*
 * Keeps a key-ordered map of values and, after each put, caches the total of all values and the
 * sum of values at or below the key just put.
 */
package o

import kotlin.collections.map
import java.util.SortedMap
import javax.inject.Inject

class WeightedAccumulator @Inject constructor() {
    private var lastWeighted = 0.0
    private var total = 0.0

    private val entries: SortedMap<Int, Double> = sortedMapOf()

    fun put(key: Int, value: Double) {
        // A repeated key replaces its value; the map is updated first so both sums include it.
        entries[key] = value
        // E.g. with {1:2.0, 3:5.0}, put(2, 1.0) gives weighted 3.0 and total 8.0.
        lastWeighted = sumUpTo(key)
        total = entries.values.sum()
    }

    // Sums the values stored for keys up to and including [index].
    private fun sumUpTo(index: Int): Double {
        return entries.entries
            .map { (key, value) -> if (key > index) 0.0 else value }
            .sum()
    }

    fun weightedSum(): Double {
        return lastWeighted
    }

    fun totalSum(): Double {
        return total
    }
}
