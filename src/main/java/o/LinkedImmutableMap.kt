/*
 * Read-only map backed by a HashNodeMap whose values are ValueLink wrappers, which lookups unwrap
 * before returning. The key, value and entry views and the builder are all created over this
 * instance. The first and second fields are stored alongside the backing map, and the shared empty
 * instance sets both to EndMarker.
 */
package o

class LinkedImmutableMap<K, V>(
        val first: Any?,
        val second: Any?,
        val map: HashNodeMap<K, ValueLink<V>>
) : ImmutableKeyValueMap<K, V>, AbstractMap<K, V>() {

    override val size: Int
        get() = map.size

    override fun get(key: K): V? {
        // A missing key and a link whose value() is null both yield null.
        val value = map[key]
        return value?.value()
    }

    override fun containsKey(key: K) = map.containsKey(key)
    override val keys: Set<K>
        get() = keySetView()
    override val entries: Set<Map.Entry<K, V>>
        get() = entrySetView()
    override val values: Collection<V>
        get() = valuesView()

    override fun builder(): ImmutableKeyValueMap.Builder<K, V> = LinkedImmutableMapBuilder<K, V>(this)

    fun keySetView(): ImmutableSetView<K> = KeySetView(this)
    fun valuesView(): ImmutableCollectionView<V> = ValuesView(this)
    private fun entrySetView(): ImmutableSetView<Map.Entry<K, V>> = EntriesView(this)

    // Maps sharing a known backing representation are compared node by node; others fall back to the generic map equality.
    override fun equals(other: Any?): Boolean {
        return if (other === this) {
            true
        } else if (other !is Map<*, *>) {
            false
        } else if (this.size != other.size) {
            false
        } else {
            when (other) {
                is LinkedImmutableMap<*, *> -> {
                    // Both sides store ValueLink nodes, so values are compared only after each
                    // link is unwrapped.
                    this.map.rootNode().equalsWith(other.map.rootNode()) { left, right ->
                        left.value() == right.value()
                    }
                }
                is LinkedImmutableMapBuilder<*, *> -> {
                    this.map.rootNode().equalsWith(other.entryMapBuilder().currentRoot()) { left, right ->
                        left.value() == right.value()
                    }
                }
                is HashNodeMap<*, *> -> {
                    // Plain node maps hold raw values, so only this side's link is unwrapped.
                    this.map.rootNode().equalsWith(other.rootNode()) { left, right ->
                        left.value() == right
                    }
                }
                is HashNodeMapBuilder<*, *> -> {
                    this.map.rootNode().equalsWith(other.currentRoot()) { left, right ->
                        left.value() == right
                    }
                }
                else -> {
                    super.equals(other)
                }
            }
        }
    }

    override fun hashCode(): Int {
        // AbstractMap's entry-based hash keeps this consistent with the generic equality fallback.
        return super.hashCode()
    }

    companion object {
        // Shared empty instance, handed out for any key and value types.
        private val EMPTY: LinkedImmutableMap<Any, Any> =
                LinkedImmutableMap<Any, Any>(EndMarker, EndMarker, HashNodeMap.emptyMap())
        fun <K, V> empty(): LinkedImmutableMap<K, V> {
            // The cast reuses one instance for all type arguments; it holds no entries, so no
            // stored K or V is ever read through it.
            return EMPTY as LinkedImmutableMap<K, V>
        }
    }
}
