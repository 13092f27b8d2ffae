package o

import kotlin.comparisons.compareValues

// Orders map entries by the position of their key in the filter key order; unknown keys go last.
class EntryKeyOrderComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Elements must be Map.Entry with a String key, or the cast throws. Entries with unknown
        // keys tie.
        val o1Index = BrowseFilters.filterKeyOrder().indexOf((o1 as Map.Entry<String, Any>).key).takeIf { it != -1 } ?: Int.MAX_VALUE
        val o2Index = BrowseFilters.filterKeyOrder().indexOf((o2 as Map.Entry<String, Any>).key).takeIf { it != -1 } ?: Int.MAX_VALUE
        return compareValues(o1Index, o2Index)
    }
}
