package o

import com.raltabex.dto.FilterValue

import kotlin.comparisons.compareValues

/**
 * Compares two objects of type [FilterValue]
 */
class FilterValueComparator : Comparator<FilterValue> {
    /**
     * Compares two [FilterValue]s [o1] & [o2], based on their respective list orders
     */
    override fun compare(o1: FilterValue, o2: FilterValue): Int {
        // compareValues puts a null listOrder before any non-null one.
        return compareValues(o1.listOrder, o2.listOrder)
    }
}
