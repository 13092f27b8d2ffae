/*
 * Yields only the values of a map, walking its entries through an EntryIterator started at the
 * map's root index.
 */
package o

internal class ReadOnlyMapIterator<K, V>(map: MapSource<K, V>) : Iterator<V> {
    private val entryIterator = EntryIterator<K, V>(map.getRootIndex(), map.map())

    override fun hasNext(): Boolean {
        return entryIterator.hasNext()
    }

    override fun next(): V {
        return entryIterator.nextEntry().value
    }
}
