/*
 * Turns filter values into browse categories, one for each value, in the same order.
 */
package app

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.FilterValue

fun mapFilterValues(filters: List<FilterValue>): List<BrowseCategory> {
    return filters.toBrowseCategories()
}

private fun List<FilterValue>.toBrowseCategories(): List<BrowseCategory> {
    return this
        .map {
            // The filter's value fills both of the last two fields, and listOrder becomes a
            // string.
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
