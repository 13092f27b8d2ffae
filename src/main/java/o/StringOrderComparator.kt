package o

import kotlin.comparisons.compareValues

// Orders keys by their position in the filter key order; unknown keys go last.
class StringOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Elements must be Strings, or the cast throws. Unknown keys tie at Int.MAX_VALUE.
        val o1Index = BrowseFilters.filterKeyOrder().indexOf(o1 as String).takeIf { it != -1 } ?: Int.MAX_VALUE
        val o2Index = BrowseFilters.filterKeyOrder().indexOf(o2 as String).takeIf { it != -1 } ?: Int.MAX_VALUE
        return compareValues(o1Index, o2Index)
    }
}
