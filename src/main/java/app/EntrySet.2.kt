/*
 * A read-only view of a ClientFactory's entries. Its size comes from the map, and iteration starts
 * at the map's root. Membership checks compare the map's stored value against the entry's value.
 */
package app

class EntrySet<K : Any, V : Any> (private val map: ClientFactory<K, V>) :
    AbstractSet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {
    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<Map.Entry<K, V>> = EntryIterator(map.root)

    override fun contains(element: Map.Entry<K, V>): Boolean {
        return containsEntry(element)
    }
    fun containsEntry(entry: Map.Entry<K, V>): Boolean {
        if ((entry as Any?) !is Map.Entry<*, *>) {
            return false
        }
        val ourValue = map[entry.key]
        if (ourValue != null) {
            return ourValue == entry.value
        }
        // A null lookup only matches when the entry's value is also null and the key is actually
        // present.
        if (entry.value == null && map.containsKey(entry.key)) {
            return true
        }
        return false
    }
}
