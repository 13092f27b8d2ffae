/*
 * Presents the keys of a CompactMap as a live mutable set. Size, contains, remove and clear go
 * straight to the map, iteration uses CompactMapKeyIterator, and adding is refused.
 */
package o

class MapKeySet<K, V>(private val map: CompactMap<K, V>) : AbstractMutableSet<K>() {
    override val size: Int
        get() = map.size

    override fun iterator(): MutableIterator<K> = CompactMapKeyIterator(map)

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun remove(element: K): Boolean {
        // Checking containsKey first lets the return value report whether the key was present.
        if (map.containsKey(element)) {
            map.remove(element)
            return true
        }
        return false
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: K): Boolean = map.containsKey(element)
}
