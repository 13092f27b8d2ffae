package o

class LruMap<K : Any, V : Any>(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {
    // Access order: iteration runs from least to most recently used entry.
    private val map = LinkedHashMap<K, V>(initialCapacity, loadFactor, true)

    val isEmpty: Boolean
        get() = map.isEmpty()

    fun entries(): Set<MutableMap.MutableEntry<K, V>> = map.entries

    /**
     * Reading a key moves it to the most recently used end, because the map keeps access order.
     */
    operator fun get(key: K): V? = map[key]

    fun put(key: K, value: V): V? = map.put(key, value)

    fun remove(key: K): V? = map.remove(key)
}
