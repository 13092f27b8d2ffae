package o

import com.raltabex.dto.Sort

/**
 * The sorting state: the sorts on offer, the selected one, and whether the last change came from
 * the sort control.
 */
data class SortedFilters(
    val sorts: List<Sort>,
    val selectedSort: Sort,
    val isSortChange: Boolean
)
