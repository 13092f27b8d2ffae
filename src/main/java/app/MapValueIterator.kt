/*
 * Walks a BackingMap's entries through the shared base iterator and returns only each entry's
 * value.
 */
package app

internal class MapValueIterator<K, V>(
    map: BackingMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) : EntryIteratorBase<K, V>(map, iterator), MutableIterator<V> {

    override fun next(): V {
        val entry = nextEntry() ?: throw IllegalStateException()
        advance()
        return entry.value
    }
}
