package o

import com.raltabex.dto.FilterValue

/**
 * Counts the selected filter values: the entries of {@code selectedFilters}
 * plus every value in the sets of {@code setOf}.
 */
private object FilterCounter : suspend (Map<String, FilterValue>, Map<String, Set<FilterValue>>) -> Int {
    override suspend fun invoke(selectedFilters: Map<String, FilterValue>, setOf: Map<String, Set<FilterValue>>): Int {
        // Values repeated across sets count each time: 2 entries plus sets of 2 and 1 give 5.
        return selectedFilters.size + setOf.values.flatten().size
    }
}
