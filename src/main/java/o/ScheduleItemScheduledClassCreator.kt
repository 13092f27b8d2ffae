@file:JvmName("ScheduleItemScheduledClassCreator")

package o

import com.raltabex.dto.FilterValue

/**
 * Joins the values stored under [key] with commas. Returns null when the set is empty or missing.
 */
fun Map<String, Set<FilterValue>>.joinFilterValues(key: String): String? =
    if (this[key]?.isEmpty() == true) {
        // An empty set gives null rather than an empty string.
        null
    } else {
        // A missing key also gives null; values "a" and "b" join to "a,b".
        this[key]?.toList()?.joinToString(",") { it.value }
    }
