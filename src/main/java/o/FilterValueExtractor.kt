package o

import com.raltabex.dto.FilterValue

/**
 * Returns the value of a [FilterValue].
 */
private object FilterValueExtractor : (FilterValue) -> String {
    /**
     * Yields only the value string; other fields of the FilterValue are dropped.
     */
    override fun invoke(filterValue: FilterValue): String {
        return filterValue.value
    }
}
