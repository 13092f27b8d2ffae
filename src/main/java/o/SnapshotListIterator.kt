/*
 * List iterator over a PersistentVector whose elements sit partly in a trie, walked by
 * TrieIterator, and partly in a tail array. Every mutation goes through the vector, and reset then
 * re-reads size and modCount, so only changes made elsewhere make later calls throw
 * ConcurrentModificationException.
 */
package o

internal class SnapshotListIterator<T>(
    private val vector: PersistentVector<T>,
    index: Int
) : BaseListIterator<T>(index, vector.size), MutableListIterator<T> {
    private var lastReturned = -1
    private var trieIterator: TrieIterator<T>? = null
    private var expectedModCount = vector.modCount

    init {
        rebuildTrie()
    }

    override fun previous(): T {
        checkForComodification()
        ensureHasPrevious()
        // Records the slot previous returns, so set and remove act on it.
        lastReturned = index - 1
        val trie = trieIterator
        // With no trie, every element is in tail, indexed directly.
        if (trie == null) {
            val i = index
            index = i - 1
            return vector.tail[i - 1] as T
        } else if (index > trie.offset) {
            val i = index
            index = i - 1
            return vector.tail[i - 1 - trie.offset] as T
        } else {
            index--
            return trie.previous()
        }
    }

    override fun next(): T {
        checkForComodification()
        ensureHasNext()
        lastReturned = index
        val trie = trieIterator
        if (trie == null) {
            val i = index
            index = i + 1
            return vector.tail[i] as T
        } else if (trie.hasNext()) {
            index++
            return trie.next()
        } else {
            val i = index
            index = i + 1
            // The trie is exhausted; with offset 32 and index 33 this reads tail[1].
            return vector.tail[i - trie.offset] as T
        }
    }

    private fun reset() {
        size = vector.size
        expectedModCount = vector.modCount
        lastReturned = -1
        rebuildTrie()
    }

    private fun rebuildTrie() {
        val root = vector.root
        if (root == null) {
            trieIterator = null
            return
        }
        val rootSize = TrieUtils.rootSize(vector.size)
        val index = index
        val treeShift = vector.treeSize / 5 + 1
        val ti = trieIterator
        if (ti == null) {
            // The start is capped at rootSize, so an index inside the tail leaves the trie at its
            // end.
            trieIterator = TrieIterator(root, index.coerceAtMost(rootSize), rootSize, treeShift)
        } else {
            ti.reset(root, index.coerceAtMost(rootSize), rootSize, treeShift)
        }
    }

    override fun add(element: T) {
        checkForComodification()
        vector.add(index, element)
        // The following next skips the inserted element, while previous returns it.
        index++
        reset()
    }

    override fun remove() {
        checkForComodification()
        checkLastReturned()
        vector.removeAt(lastReturned)
        // After next, lastReturned is index minus 1, so index steps back; after previous, index
        // stays.
        if (lastReturned < index) index = lastReturned
        reset()
    }

    override fun set(element: T) {
        checkForComodification()
        checkLastReturned()
        vector[lastReturned] = element
        // Takes up the vector's modCount after the write; lastReturned is kept, so set can repeat.
        expectedModCount = vector.modCount
        rebuildTrie()
    }

    private fun checkForComodification() {
        if (expectedModCount != vector.modCount) throw ConcurrentModificationException()
    }

    private fun checkLastReturned() {
        // Minus one means nothing has been returned since creation or the last add or remove.
        if (lastReturned == -1) throw IllegalStateException()
    }
}
