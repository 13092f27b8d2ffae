/*
 * Compares and hashes maps entry by entry: mapsEqual demands equal sizes, then walks the other
 * map's entries until entryMatches rejects one, while entriesHash uses the entry set's hash.
 */
package o

object MapEntries {
    fun <K, V> entryMatches(map: Map<K, V>, entry: Map.Entry<K, V>): Boolean {
        val value = map[entry.key]
        // A null lookup only matches a null entry value when the key is really present
        return if (value != null) {
            value == entry.value
        } else {
            entry.value == null && map.containsKey(entry.key)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <K, V> mapsEqual(map: Map<K, V>, other: Map<*, *>): Boolean {
        // Unequal sizes throw IllegalArgumentException rather than returning false, so callers
        // must compare sizes first.
        if (!(map.size == other.size)) {
            throw IllegalArgumentException("Failed requirement.".toString())
        }
        if (other.isEmpty()) {
            return true
        } else {
            val iterator = other.entries.iterator()
            var entry: Map.Entry<K, V>

            // Example: {a=1} against {a=2} has matching sizes, the single entry fails
            // entryMatches, so the loop exits and returns false.
            do {
                if (!iterator.hasNext()) {
                    return true
                }

                entry = iterator.next() as Map.Entry<K, V>
            } while (entryMatches(map, entry))

            return false
        }
    }

    fun <K, V> entriesHash(map: Map<K, V>): Int {
        return map.entries.hashCode()
    }
}
