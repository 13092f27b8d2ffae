/*
 * Presents a BackingMap as a mutable entry set whose size, lookup, removal and clearing all act
 * directly on the map. Adding entries through the set is rejected.
 */
package o

internal class BackingMapEntrySet<K, V>(private val map: BackingMap<K, V>) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> {
        return BackingMapEntryIterator(map)
    }

    override val size: Int
        get() = map.size

    override fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        val v = map[entry.key]
        // A null lookup can mean the key is absent, so an entry with a null value counts only if
        // the key exists: with {a=null}, (a, null) is contained but (b, null) is not.
        return if (v != null) v == entry.value else entry.value == null && map.containsKey(entry.key)
    }

    override fun removeEntry(entry: Map.Entry<K, V>): Boolean {
        return map.remove(entry.key, entry.value)
    }

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }
}
