/*
 * Extension helpers for maps: withEntry, withEntries and plusEntry build a changed copy and leave
 * the receiver as it is, while putIfNotNull changes the map in place.
 */
package o

fun <K, V> Map<K, V>.withEntry(key: K, value: V): Map<K, V> = toMutableMap().apply { put(key, value) }

fun <K, V : Any> MutableMap<K, V>.putIfNotNull(key: K, value: V?) {
    value?.let { put(key, it) }
}

fun <K, V> Map<K, V>.withEntries(other: Map<K, V>): Map<K, V> = toMutableMap().apply { putAll(other) }.toMap()

/**
 * A key that is mapped to null also yields the default, just like a missing key.
 */
fun <K, V> Map<K, V>.getOrElseDefault(key: K, default: V): V = get(key) ?: default

fun <K, V> Map<K, V>.plusEntry(key: K, value: V): Map<K, V> = toMutableMap().apply { put(key, value) }.toMap()
