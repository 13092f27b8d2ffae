/*
 * A base for map iterators that wraps a plain entry iterator over a ModifiableMap and looks one
 * entry ahead, so hasNext is a null check. Subclasses call advance to step, then read the
 * stepped-over entry through currentEntry. remove deletes that entry after checking the map's
 * modification count against the last count this iterator saw.
 */
package o

import java.util.ConcurrentModificationException

abstract class TrackDrawable<K, V>(map: ModifiableMap<K, V>, iterator: Iterator<Map.Entry<K, V>>) {
    private val iterator: Iterator<Map.Entry<K, V>>
    val map: ModifiableMap<K, V>
    private var next: Map.Entry<K, V>? = null
    private var modCount = 0
    private var current: Map.Entry<K, V>? = null

    init {
        this.map = map
        this.iterator = iterator
        modCount = map.modificationCount
        // This prefetches the first entry into next, and current stays null until the next
        // advance, so calling remove before then throws IllegalStateException.
        advance()
    }

    protected fun currentEntry(): Map.Entry<K, V>? {
        return current
    }

    protected fun nextEntry(): Map.Entry<K, V>? {
        return this.next
    }

    fun remove() {
        if (map.modificationCount != modCount) {
            throw ConcurrentModificationException()
        }
        val entry = current ?: throw IllegalStateException()
        map.remove(entry.key)
        current = null
        // Re-syncing modCount lets this iterator's own removal pass the next check, and setting
        // current to null stops a second remove of the same entry.
        modCount = map.modificationCount
    }

    fun hasNext(): Boolean {
        return this.next != null
    }

    protected fun advance() {
        // For entries A and B, the first call after construction gives current A and next B; the
        // second gives current B and next null, which ends hasNext.
        current = this.next
        this.next = if (iterator.hasNext()) iterator.next() else null
    }
}
