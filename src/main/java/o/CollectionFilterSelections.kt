/*
 * Builds one FilterSelection per "collection" filter, in input order, dropping all other filters.
 */
package o

import com.raltabex.dto.Filter
import com.raltabex.dto.FilterValue

fun collectionFilterSelections(
    filters: List<Filter>,
    selections: Map<String, Set<FilterValue>>,
    selectedFilterName: String?
): List<FilterSelection> {
    return filters.filter {
        it.type == "collection"
    }.map { filter ->
        val selected = selections[filter.name].orEmpty()
        // Select-all is offered only on the filter whose name equals selectedFilterName.
        val hasSelectAll = selectedFilterName == filter.name
        FilterSelection(
            filter = filter,
            selectedValues = selected.toList(),
            hasSelectAllOption = hasSelectAll
        )
    }
}
