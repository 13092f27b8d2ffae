package o

import com.calmevan.browse.components.core.analytics.ArchivedRidesSortingOptions
import com.raltabex.dto.FilterValue
import com.raltabex.dto.Sort

/**
 * Formats the sort information contained in a Sort into ArchivedRidesSortingOptions.
 *
 * @return ArchivedRidesSortingOptions object if the Sort has a value, otherwise null.
 */
public fun Sort.toArchivedRidesSortingOption(): ArchivedRidesSortingOptions? {
    val nonNullValue = value ?: return null
    // The same sort field fills two arguments; only the descending flag comes from elsewhere in
    // the value.
    return ArchivedRidesSortingOptions.create(
        displayName,
        slug,
        nonNullValue.sort,
        nonNullValue.sort,
        nonNullValue.desc,
    )
}

/**
 * Utility function to return values for a particular filter as a single string.
 *
 * @return Values separated by "," for the particular filter, or null if it has no values.
 */
public fun Map<String, Set<FilterValue>>.formatFilterValues(filterKey: String): String? {
    // A missing key and an empty set both return null here, so callers never get an empty string.
    val values = getFilterValues(filterKey) ?: return null
    // Order follows the set's iteration order, e.g. values "a" and "b" give "a,b".
    return values.joinToString(",") { it.value }
}

/**
 * Utility function to return display name values for a particular filter as a single string.
 *
 * @return Display names separated by "," for the particular filter, or null if it has no values.
 */
public fun Map<String, Set<FilterValue>>.formatFilterDisplayNames(filterKey: String): String? {
    val values = getFilterValues(filterKey) ?: return null
    return values.joinToString(",") { it.displayName }
}

/**
 * Copies to a list so the empty check and the join work on one snapshot.
 */
private fun Map<String, Set<FilterValue>>.getFilterValues(filterKey: String): List<FilterValue>? =
    get(filterKey)?.toList()?.takeIf { it.isNotEmpty() }
