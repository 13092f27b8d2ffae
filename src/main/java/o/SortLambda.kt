package o

import com.raltabex.dto.Sort

/**
 * Builds the sorting state from the available sorts and the selected sort; the
 * flag is set when the change source is "sort".
 */
private object SortLambda : suspend (List<Sort>, Sort, String?) -> SortedFilters {
    override suspend fun invoke(sorts: List<Sort>, sortChange: Sort, changeSource: String?): SortedFilters {
        // Exact, case-sensitive match; null or any other source leaves the flag false.
        return SortedFilters(sorts, sortChange, changeSource == "sort")
    }
}
