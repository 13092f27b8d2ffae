package o

import com.raltabex.dto.FilterValue

public class ListOrderComparatorTwo : Comparator<FilterValue> {
    /**
     * Ascending listOrder via compareValues. A null listOrder sorts before any value.
     */
    override fun compare(a: FilterValue, b: FilterValue): Int = compareValues(a.listOrder, b.listOrder)
}
