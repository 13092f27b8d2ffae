/*
 * Implements a persistent map keyed by hash: lookups, inserts and removals walk a Node tree from
 * the root, using the key's hashCode and starting at depth 0. put and remove return this when the
 * node reports no change, and otherwise build a new PersistentMap around the new root with an
 * adjusted size. Keys, values and entries are views over this map.
 */
package o

open class PersistentMap<K, V>(
    root: Node<K, V>,
    size: Int,
) : AbstractMap<K, V>(), PersistentMapBase<K, V> {
    companion object {
        const val BRANCHING = 8

        /**
         * A single shared empty instance; empty() casts it to any K and V, which is sound because
         * it holds no keys or values.
         */
        private val EMPTY = PersistentMap<Nothing, Nothing>(Node.empty<Nothing, Nothing>(), 0)

        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): PersistentMap<K, V> = EMPTY as PersistentMap<K, V>
    }

    internal val root = root
    override val size = size

    /**
     * Produces a [MapBuilder] that wraps this map
     */
    override fun builder(): MapBuilder<K, V> = MapBuilder(this)

    override val keys: PersistentSet<K> get() = KeysView(this)
    override val values: PersistentCollection<V> get() = ValuesView(this)
    final override val entries: Set<Map.Entry<K, V>> get() = entriesView()

    private fun entriesView(): PersistentSet<Map.Entry<K, V>> = EntriesView(this)

    // queries
    override fun containsKey(key: K) = root.containsKey(key.hashCode(), key, 0)

    override operator fun get(key: K) = root.get(key.hashCode(), key, 0)

    // structural changes
    internal open fun put(key: K, value: V): PersistentMap<K, V> {
        val oldSize = size
        val newRoot = root.put(key.hashCode(), key, value, 0)
        // A null result from Node.put means nothing changed, so the same map is returned.
        if (newRoot == null) return this
        return PersistentMap(newRoot.node, oldSize + newRoot.sizeDelta)
    }

    internal open fun remove(key: K): PersistentMap<K, V> {
        val newRoot = root.remove(key.hashCode(), key, 0)
        if (root === newRoot) return this
        // If removal leaves a null root, the shared empty map is returned; otherwise the size
        // drops by one.
        return newRoot?.let { PersistentMap(it, size - 1) } ?: empty<K, V>()
    }
}
