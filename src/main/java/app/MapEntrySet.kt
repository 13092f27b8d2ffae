/*
 * Presents an EntryMap's entries as a live set: size, clear, iteration, membership and removal all
 * act on the backing map, while add is refused.
 */
package app

class MapEntrySet<K : Any?, V : Any?>(
    private val source: EntryMap<K, V>,
) : AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    public override val size: Int
        get() = source.size

    // Entries cannot be added through this view.
    override fun add(p0: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = source.clear()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = EntryIterator(source)

    /**
     * A null lookup is ambiguous, so a null-valued entry matches only if containsKey confirms the
     * key.
     */
    override fun containsEntry(p0: Map.Entry<K, V>): Boolean {
        val `get` = source[p0.key]
        if (`get` == null) {
            if (p0.value != null) {
                return false
            }
            if (!source.containsKey(p0.key)) {
                return false
            }
        } else if (`get` != p0.value) {
            return false
        }
        return true
    }

    override fun removeEntry(p0: Map.Entry<K, V>): Boolean = source.remove(p0.key, p0.value)
}
