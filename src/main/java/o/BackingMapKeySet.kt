package o

/**
 * A view of a [BackingMap] as a set of its keys, in
 * which additions are not supported.
 */
public class BackingMapKeySet<K, V>(
    /** The map backing this view */
    private val map: BackingMap<K, V>
) : AbstractMutableSet<K>() {

    override fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    /**
     * Returns true only when the key was present before the backing map removes it.
     */
    override fun remove(element: K): Boolean {
        if (map.containsKey(element)) {
            map.remove(element)
            return true
        }
        return false
    }

    override fun iterator(): MutableIterator<K> {
        return MapKeyIterator(map)
    }

    override val size: Int
        get() = map.size

    override fun clear() {
        map.clear()
    }

    /**
     * A key alone carries no value for the map, so adding always throws.
     */
    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }
}
