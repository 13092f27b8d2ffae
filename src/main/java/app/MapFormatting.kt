@file:JvmName("MapFormatting")

package app

/**
 * Formats the entries as "key: value", separated by ", ".
 */
fun <K, V> Map<K, V>.formatEntries(): String {
    // Entries keep the map's iteration order, so {a=1, b=2} gives "a: 1, b: 2".
    return this.entries.map {
        "${it.key}: ${it.value}"
    }.joinToString(", ")
}
