/*
 * Live view of a backing map's values, where size, lookup, clearing and iteration all go straight
 * to that map.
 */
package o

class MapValues<K, V>(private val map: BackingMap<K, V>) :
    AbstractMutableCollection<V>() {

    override val size: Int
        get() = map.size

    override fun contains(element: V): Boolean {
        return map.containsValue(element)
    }

    /**
     * Adding always throws UnsupportedOperationException.
     */
    override fun add(element: V): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun iterator(): MutableIterator<V> {
        return ValuesIterator(map)
    }
}
