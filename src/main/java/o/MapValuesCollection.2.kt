/*
 * A mutable view of a BackingMap's values. Size, membership checks and clearing all read or change
 * the map directly.
 */
package o

import kotlin.collections.AbstractMutableCollection

class MapValuesCollection<K, V>(private val map: BackingMap<K, V>) : AbstractMutableCollection<V>() {
    override val size: Int
        get() = map.size

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    /**
     * Adding a value on its own is never supported, so this always throws.
     */
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    /**
     * Iteration is handed to ValueIterator over the same map.
     */
    override fun iterator(): MutableIterator<V> {
        return ValueIterator<K, V>(map)
    }
}
