package o

import kotlin.ranges.coerceAtMost

/**
 * [MutableListIterator] for [Buffer].
 *
 * Throws [ConcurrentModificationException] when the underlying [Buffer] is changed
 * other than through this iterator.
 */
class BufferedListIterator<T>(
    private val source: Buffer<T>,
    startIndex: Int
) : MutableListIterator<T>, IndexedListIterator<T>(
    startIndex,
    source.size) {

    /**
     * Local trie iterator instance for the current node in the trie.
     *
     * If the buffer used to create this iterator has no trie root this will be null.
     * Operations then read from the buffer's tail alone.
     */
    private var trieIterator: TrieListIterator<out T>? = null

    /**
     * Used as a check that all operations are valid within the timeline of this buffer.
     * This is compared at access time against the [Buffer.mutationCount].
     */
    private var modCount = source.mutationCount()

    /**
     * Index of the last item returned by a call to next or previous. Required to
     * support [remove] and [set].
     */
    private var lastReturned = -1

    init {
        rebuildTrieIterator()
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        checkHasPrevious()
        lastReturned = currentIndex() - 1

        return trieIterator.let {
            when {
                it == null -> {
                    val tail = source.tail()
                    updateIndex(currentIndex() - 1)
                    tail[currentIndex()] as T
                }
                // Positions past the trie size fall in the tail; with trie size 32, cursor 33
                // reads tail[0].
                currentIndex() > it.size() -> {
                    val tail = source.tail()
                    updateIndex(currentIndex() - 1)
                    tail[currentIndex() - it.size()] as T
                }
                else -> {
                    updateIndex(currentIndex() - 1)
                    it.previous()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        checkHasNext()
        lastReturned = currentIndex()

        return trieIterator.let {
            when {
                // Without a trie the tail holds every element, indexed directly by position.
                it == null -> {
                    val tail = source.tail()
                    val position = currentIndex()
                    updateIndex(position + 1)
                    tail[position] as T
                }
                // The trie iterator covers positions below its size; once exhausted, tail offsets
                // start at position minus that size.
                it.hasNext() -> {
                    updateIndex(currentIndex() + 1)
                    it.next()
                }
                else -> {
                    val tail = source.tail()
                    val position = currentIndex()
                    updateIndex(position + 1)
                    tail[position - it.size()] as T
                }
            }
        }
    }

    /**
     * Patch up necessary state in this instance when buffer is mutated. This includes
     * sizing and updating the current trie iterator.
     */
    private fun resetAfterMutation() {
        updateSize(source.size)
        modCount = source.mutationCount()
        lastReturned = -1

        rebuildTrieIterator()
    }

    /**
     * Ensure [trieIterator] is in the appropriate state for this iterator's [currentIndex].
     */
    private fun rebuildTrieIterator() {
        source.root().let { trie ->
            if (trie == null) {
                trieIterator = null
                return
            }

            val trieIteratorRoot = TrieUtils.rootSize(source.size)
            // Clamped so a cursor inside the tail leaves the trie iterator parked at its end.
            val trieIteratorIndex = currentIndex().coerceAtMost(trieIteratorRoot)
            // Each trie level holds 5 bits of the index
            val trieIteratorNodeShift = source.rootShift() / 5 + 1

            trieIterator.let {
                when {
                    it == null -> {
                        // Created only once; later rebuilds reset the same instance.
                        trieIterator = TrieListIterator(
                            trie,
                            trieIteratorIndex,
                            trieIteratorRoot,
                            trieIteratorNodeShift)
                    }
                    else -> {
                        it.reset(
                            trie,
                            trieIteratorIndex,
                            trieIteratorRoot,
                            trieIteratorNodeShift)
                    }
                }
            }
        }
    }

    override fun add(element: T) {
        checkForComodification()
        source.add(currentIndex(), element)

        // The cursor moves past the new element, so next() still returns what it would have
        // before.
        updateIndex(currentIndex() + 1)
        // This clears lastReturned, so remove or set straight after add throws.
        resetAfterMutation()
    }

    override fun remove() {
        checkForComodification()
        checkCanMutate()
        source.removeAt(lastReturned)

        // Only after next() does the removed element sit before the cursor; after previous() the
        // cursor already equals lastReturned.
        if (lastReturned < currentIndex()) {
            updateIndex(lastReturned)
        }
        resetAfterMutation()
    }

    override fun set(element: T) {
        checkForComodification()
        checkCanMutate()
        // lastReturned is kept, so repeated set calls on one element are allowed.
        source[lastReturned] = element

        // Won't cause required change in buffer size but may change the trie
        modCount = source.mutationCount()
        rebuildTrieIterator()
    }

    /**
     * Guard against situations where the [Buffer] has been altered outside of this [BufferedListIterator].
     */
    private fun checkForComodification() {
        // Every public operation checks this first, before touching the buffer.
        if (modCount != source.mutationCount()) throw ConcurrentModificationException()
    }

    /**
     * Guard against situations where last returned has not been set to a valid value.
     */
    private fun checkCanMutate() {
        if (lastReturned == -1) throw IllegalStateException()
    }
}
