/*
 * Orders filter values by ascending listOrder within each multi-select group.
 */
package o

import com.raltabex.dto.FilterValue
import java.util.Comparator

class SortByListOrder : Comparator<FilterValue> {
    override fun compare(o1: FilterValue, o2: FilterValue): Int {
        return compareValues(o1.listOrder, o2.listOrder)
    }
}
