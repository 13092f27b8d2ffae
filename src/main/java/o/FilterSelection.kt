package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue

/**
 * One filter with the values selected on it, and whether the filter offers a select-all option.
 */
data class FilterSelection(
    val filter: Filter,
    val selectedValues: List<FilterValue>,
    val hasSelectAllOption: Boolean,
) {
    fun filter(): Filter = filter
}
