package o

import com.raltabex.dto.FilterValue

/**
 * Passes the filter options and the selected filters to [owner] and returns a
 * snapshot list of its current items.
 */
private class NotifyLambda(private val owner: ClearCacheLambda) :
    suspend (Map<String, Set<FilterValue>>, Map<String, FilterValue>) -> List<FilterItem> {
    override suspend fun invoke(setOf: Map<String, Set<FilterValue>>, selectedFilters: Map<String, FilterValue>): List<FilterItem> {
        // Must run before reading items so the returned snapshot reflects these inputs.
        owner.updateFilters(setOf, selectedFilters)
        // toList makes a copy, so later changes in owner do not alter it.
        return owner.currentItems().toList()
    }
}
