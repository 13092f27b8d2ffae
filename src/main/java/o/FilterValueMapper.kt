/*
 * Turns each FilterValue into one BrowseCategory, keeping input order; an empty list yields an
 * empty list.
 */
package o
import kotlin.collections.map

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterValue

/**
 * Maps FilterValue items to BrowseCategory format.
 */
object FilterValueMapper {
    @JvmStatic
    fun map(filterValues: List<FilterValue>): List<BrowseCategory> {
        return toBrowseCategories(filterValues)
    }

    private fun toBrowseCategories(filterValues: Iterable<FilterValue>): List<BrowseCategory> {
        return filterValues.map {
            // Arguments go in by position: null, displayName, listOrder as text (3 becomes "3"),
            // an empty string, then value twice.
            BrowseCategory(
                null,
                it.displayName,
                it.listOrder.toString(),
                "",
                it.value,
                it.value
            )
        }
    }
}
