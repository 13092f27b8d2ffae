/*
 * Iterates the keys of a TrackedMap by taking the pending entry, advancing, then returning that
 * entry's key.
 */
package app

internal class TrackedMapKeyIterator<K, V>(context: TrackedMap<K, V>, iterator: Iterator<Map.Entry<K, V>>) : TrackedMapIterator<K, V>(context, iterator), MutableIterator<K> {
    override fun next(): K {
        // Throws IllegalStateException when there is no pending entry.
        val entry = pendingEntry() ?: throw IllegalStateException()
        advance()
        return entry.key
    }
}
