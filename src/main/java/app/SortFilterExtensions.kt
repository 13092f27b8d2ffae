/*
 * Turns sort and filter DTOs into ArchivedRidesSortingOptions or into comma-joined strings of a
 * filter's selected values or display names.
 */
package app

import com.calmevan.browse.components.core.analytics.ArchivedRidesSortingOptions
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort

/**
 * Returns null when the sort has no value. Otherwise the value's sort field fills both the third
 * and fourth arguments.
 */
fun Sort.toSortingOptions(): ArchivedRidesSortingOptions? {
    return value?.let {
        ArchivedRidesSortingOptions.create(
            displayName,
            slug,
            it.sort,
            it.sort,
            it.desc
        )
    }
}

/**
 * For selected values a and b this gives "a,b". It is null when the slug is absent or has an empty
 * set.
 */
fun Map<String, Set<FilterValue>>.joinFilterValues(filterSlug: String): String? =
    filterValuesFor(filterSlug)?.joinToString(separator = ",") { it.value }

/**
 * Works like joinFilterValues but joins display names instead of raw values.
 */
fun Map<String, Set<FilterValue>>.joinFilterValuesOrNull(filterSlug: String): String? =
    filterValuesFor(filterSlug)?.joinToString(separator = ",") { it.displayName }

// Values selected for the given filter, or null when there are none.
fun Map<String, Set<FilterValue>>.filterValuesFor(filterSlug: String): List<FilterValue>? =
    get(filterSlug)?.toList()?.takeIf { it.isNotEmpty() }
