/*
 * Shows a KeyValueMap's values as a read-only collection: size and contains ask the map, and
 * iteration starts at its root node.
 */
package app

class MapValues<K, V>(private val map: KeyValueMap<K, V>) : AbstractCollection<V>(), ReadOnlyCollection<V> {

    override val size: Int
        get() = map.size

    override fun iterator(): Iterator<V> {
        return ValueIterator(map.rootNode())
    }

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }
}
