/*
 * Wraps a BufferStore so that each mutating call (clear, insert, removeAt) runs onChange after the
 * store has changed, while size and the read methods pass straight through without notifying.
 */
package o

class ItemBuffer<T>(
    private val store: BufferStore<T>,
    private val onChange: () -> Unit
) {
    fun size(): Int = store.size()
    val bufferStore: BufferStore<T>
        get() = store

    fun clear() {
        store.clear()
        onChange()
    }

    fun insert(index: Int, item: T) {
        store.insert(index, item)
        onChange()
    }

    fun removeAt(index: Int): T {
        val item = store.removeAt(index)
        onChange()
        return item
    }

    fun toList(): List<T> = store.toList()
    fun itemAt(index: Int): T = store.items()[index]
}
