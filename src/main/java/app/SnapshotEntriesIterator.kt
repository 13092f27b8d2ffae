/*
 * Adapts an EntryIterator over a snapshot's table and map into a standard entry iterator, pairing
 * each key with the current entry's value in a new MapEntry.
 */
package app

class SnapshotEntriesIterator<K, V>(info: MapSnapshot<K, V>) : Iterator<Map.Entry<K, V>> {
    private val entries = EntryIterator(info.table, info.map)

    override fun hasNext(): Boolean = entries.hasNext()
    override fun next(): Map.Entry<K, V> = nextEntry()
    fun nextEntry(): Map.Entry<K, V> {
        val key = entries.nextKey()
        val value = entries.currentEntry().value
        return MapEntry(key, value)
    }
}
