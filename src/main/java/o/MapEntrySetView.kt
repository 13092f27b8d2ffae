/*
 * Exposes a backing map's entries as a read-only set, with size, iteration and membership checks
 * handed to the map or EntryLookup.
 */
package o

internal class MapEntrySetView<K: Any, V: Any>(private val map: BackingMap<K, V>) : AbstractSet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {
    override fun contains(element: Map.Entry<K, V>): Boolean = containsEntry(element)

    override fun iterator(): Iterator<Map.Entry<K, V>> = EntryIterator(map.iterationSource())

    override val size: Int
        get() = map.size

    fun containsEntry(entry: Map.Entry<K, V>): Boolean = EntryLookup.containsEntry(map, entry)
}
