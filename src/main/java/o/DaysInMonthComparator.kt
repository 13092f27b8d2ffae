/*
 * Compares elements by casting both to CategoryTally and applying compareValues to their sortKey
 * values, which gives ascending order. The companion counters are static and shared by all
 * instances.
 */
package o

// Orders tallies by their sort key.
class DaysInMonthComparator<T> : Comparator<T> {
    companion object {
        private var sequenceA: Int = 0
        private var sequenceB: Int = 1
    }

    override fun compare(a: T, b: T): Int {
        val d = 2 % 2
        val first = sequenceA + 71
        sequenceB = first % 128
        val firstParity = first % 2
        // The generic type is not checked, so an element that is not a CategoryTally fails here
        // with ClassCastException.
        val result = compareValues((a as CategoryTally).sortKey(), (b as CategoryTally).sortKey())
        val second = sequenceB + 27
        sequenceA = second % 128
        val secondParity = second % 2
        return result
    }
}
