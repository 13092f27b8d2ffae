/*
 * Copies a map keeping only String keys, logging a warning if any were dropped; Date values become
 * long-style formatted text and nested maps are sanitized recursively.
 */
package o

import java.util.Date

fun sanitize(map: Map<*, *>): Map<*, *> {
    val invalid = map.filterKeys { it !is String }
    if (invalid.isNotEmpty()) {
        Logger.log(map, Logger.Level.W) { "Removing non-string keys from map" }
    }
    val filtered = map.filterKeys { it is String }
    return filtered.mapValues {
        val value = it.value
        when (value) {
            is Date -> DateFormatter.format(value, DateStyle.LONG)
            is Map<*, *> -> sanitize(value)
            else -> value
        }
    }
}
