package o

internal class MapEntryIterator<K, V>(private val parent: EntryOwner<K, V>) : BufferIterator<K, V, Map.Entry<K, V>>() {

    override fun next() : Map.Entry<K, V> {
        // Precondition: a key remains, because next reads two slots.
        assertCondition(hasNextKey())
        // Keys and values sit in adjacent buffer slots.
        index += 2
        // index has already moved on, so from index 0 it reads slots 0 and 1.
        @Suppress("UNCHECKED_CAST")
        return IteratorEntry(parent, (buffer)[index - 2] as K, (buffer)[index - 1] as V)
    }
}
