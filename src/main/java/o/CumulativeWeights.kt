package o

/**
 * A utility class for calculating the total weight of all data.
 */
class CumulativeWeights @InjectConstructor constructor() {

    private val weights = sortedMapOf<Int, Double>()
    private var total = 0.0
    private var latest = 0.0

    val latestValue
        get() = latest

    val totalValue
        get() = total

    fun put(key: Int, value: Double) {
        // Putting an existing key replaces its old value rather than adding to it.
        weights[key] = value
        // Sums every key up to this one: after 1→2.0 and 3→1.0, putting 2→0.5 gives 2.5, while
        // total becomes 3.5.
        latest = sumUpTo(key)
        total = weights.values.sum()
    }

    // Sums the values of all entries whose key is at most [key]; entries are processed in
    // key order.
    private fun sumUpTo(key: Int): Double = weights.entries.sumOf { if (it.key <= key) it.value else 0.0 }
}
