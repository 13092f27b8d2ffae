/*
 * A hash map that is never changed in place: the root node and size are fixed at construction.
 * Lookups hash the key and start at level 0 of the root node. put and remove ask the root for a
 * changed node and wrap it in a new map, or return this map itself when nothing changed. keys,
 * values and entries each build a new view object over this map on every access, and builder()
 * starts from this map.
 */
package app

import kotlin.collections.AbstractMap

public open class ImmutableHashMap<K, V>(
    private val root: MapNode<K, V>,
    private val mapSize: Int,
) : AbstractMap<K, V>(), ImmutableMap<K, V> {

    override fun builder(): ImmutableMap.Builder<K, V> = newBuilder()

    internal fun node(): MapNode<K, V> = root

    override val keys: Set<K> get() = keysView()

    override val values: Collection<V> get() = valuesView()

    override val size: Int get() = mapSize

    open fun keysView(): ImmutableSet<K> {
        return ImmutableHashMapKeys(this)
    }

    open fun valuesView(): ObservableCollection<V> {
        return ImmutableHashMapValues(this)
    }

    private fun entriesView(): ImmutableSet<Map.Entry<K, V>> {
        return ImmutableHashMapEntries(this)
    }

    final override val entries: Set<Map.Entry<K, V>> get() = entriesView()

    override fun containsKey(key: K): Boolean = root.containsKey(key.hashCode(), key, 0)

    override fun get(key: K): V? = root.get(key.hashCode(), key, 0)

    open fun put(key: K, value: V): ImmutableHashMap<K, V> =
        putImpl(key, value) ?: this

    private fun putImpl(key: K, value: V): ImmutableHashMap<K, V>? {
        // A null result from the root means nothing changed, and put then returns this map.
        val result = root.put(key.hashCode(), key, value, 0) ?: return null
        return ImmutableHashMap(result.node(), size + result.sizeDelta())
    }

    open fun remove(key: K): ImmutableHashMap<K, V> =
        removeImpl(key) ?: this

    private fun removeImpl(key: K): ImmutableHashMap<K, V>? {
        val newRoot = root.remove(key.hashCode(), key, 0)
        // Comparing by identity: the same root object means no key was removed.
        if (root === newRoot) return null
        // A null root is never wrapped; the shared empty map takes its place.
        if (newRoot == null) return emptyOf()
        // Any other new root means one entry left, so the size drops by one.
        return ImmutableHashMap(newRoot, size - 1)
    }

    public open fun newBuilder(): ImmutableHashMapBuilder<K, V> = ImmutableHashMapBuilder(this)

    @Suppress("UNCHECKED_CAST")
    public companion object {
        // This one zero-size instance serves every key and value type through the unchecked cast
        // in emptyOf.
        private val empty = ImmutableHashMap<Any?, Any?>(MapNode.empty(), 0)

        public fun <K, V> emptyOf(): ImmutableHashMap<K, V> = empty as ImmutableHashMap<K, V>
    }
}
