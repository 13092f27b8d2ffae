@file:JvmName("FilterValueJoiner")

package o

import com.raltabex.dto.FilterValue

/**
 * Returns null for an absent key or an empty set; otherwise values joined by commas in set order,
 * e.g. "a,b".
 */
fun join(filterValueMap: Map<String, Set<FilterValue>>, filterType: String): String? {
    return filterValueMap.joinValues(filterType)
}

private fun Map<String, Set<FilterValue>>.joinValues(filterType: String): String? {
    val values = get(filterType)
    // An empty selection yields null rather than an empty string
    if (values != null && values.isEmpty()) {
        return null
    }
    return get(filterType)?.toList()?.joinToString(",") { it.value }
}
