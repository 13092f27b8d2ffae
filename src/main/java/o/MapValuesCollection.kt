package o

/** Mutable view of the values of a [BackingMap]; adding values is not supported. */
class MapValuesCollection<K, V>(private val map: BackingMap<K, V>): AbstractMutableCollection<V>() {
    override val size: Int get() = map.size
    override fun contains(element: V): Boolean = map.containsValue(element)
    /**
     * Values cannot be added without a key, so this always throws.
     */
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    /**
     * Removes whole entries, keys included, from the backing map.
     */
    override fun clear() = map.clear()
    override fun iterator(): MutableIterator<V> = ValueIterator(map)
}
