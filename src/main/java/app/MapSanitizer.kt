/*
 * Returns a new map that keeps only the entries with String keys, in their original order, and
 * applies the same filtering to nested map values. Date values are replaced by the result of
 * getDeclaringClass.setIconSize with ExistsMatch.LONG. Other values are copied as they are.
 */
package app

import java.util.Date
import o.ExistsMatch
import o.UNumbersKt
import o.getDeclaringClass

public object MapSanitizer {
    @JvmStatic
    public fun sanitize(map: Map<*, *>): Map<*, *> {
        // The first pass only collects entries that will be dropped, so the message is sent once
        // per map rather than once per key. A null key counts as non-string.
        val nonStringEntries: MutableMap<Any?, Any?> = LinkedHashMap()
        val iterator: Iterator<Map.Entry<*, *>> = map.entries.iterator()
        while (iterator.hasNext()) {
            val next: Map.Entry<*, *> = iterator.next()
            if (!(next.key is String)) {
                nonStringEntries.put(next.key, next.value)
            }
        }
        if (nonStringEntries.isNotEmpty()) {
            UNumbersKt.setIconSize(map, UNumbersKt.setIconSize.W) { "Removing non-string keys from map" }
        }
        val stringEntries: MutableMap<Any?, Any?> = LinkedHashMap()
        val iterator2: Iterator<Map.Entry<*, *>> = map.entries.iterator()
        while (iterator2.hasNext()) {
            val next2: Map.Entry<*, *> = iterator2.next()
            if (next2.key is String) {
                stringEntries.put(next2.key, next2.value)
            }
        }
        val linkedHashMap: MutableMap<Any?, Any?> = LinkedHashMap(stringEntries.size)
        val iterator3: Iterator<Map.Entry<*, *>> = stringEntries.entries.iterator()
        while (iterator3.hasNext()) {
            val entry: Map.Entry<*, *> = iterator3.next()
            val key: Any? = entry.key
            var value: Any? = entry.value
            if (value is Date) {
                value = getDeclaringClass.setIconSize(value, ExistsMatch.LONG)
            } else if (value is Map<*, *>) {
                // Nested maps are filtered recursively, so {"a": 1, 2: "b", "c": {3: 4}} becomes
                // {"a": 1, "c": {}}.
                value = sanitize(value)
            }
            linkedHashMap.put(key, value)
        }
        return linkedHashMap

    }

}
