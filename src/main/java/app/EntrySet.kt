/*
 * Exposes a read-only set view of a BackingMap's entries: size is read live from the map,
 * membership checks go to MapEntryChecks, and iteration goes to MapEntryIterator.
 */
package app

internal class EntrySet<out K, out V>(
    private val backing: BackingMap<K, V>,
) : AbstractSet<Map.Entry<K, V>>(), ReadOnlySet<Map.Entry<K, V>> {
    override val size: Int
        get() = backing.size

    override fun contains(element: Map.Entry<@UnsafeVariance K, @UnsafeVariance V>): Boolean {
        return containsEntry(element)
    }

    fun containsEntry(entry: Map.Entry<@UnsafeVariance K, @UnsafeVariance V>): Boolean = MapEntryChecks.hasEntry(backing, entry)

    override fun iterator(): Iterator<Map.Entry<K, V>> = MapEntryIterator(backing)
}
