/*
 * Yields a LinkedEntryMap's keys through an entry iterator seeded with the map's firstKey and
 * backingMap.
 */
package o

class KeyIterator<K, V>(map: LinkedEntryMap<K, V>) : Iterator<K> {
    private val entryIterator = LinkedEntryIterator<K, V>(map.firstKey, map.backingMap)

    override fun hasNext() = entryIterator.hasNext()

    override fun next(): K {
        // The key is read before advance() so that the caller gets the current entry's key.
        val key = entryIterator.nextKey
        entryIterator.advance()
        @Suppress("UNCHECKED_CAST")
        return key as K
    }
}
