package o

import java.util.ConcurrentModificationException

/**
 * A [MutableListIterator] over a [ChunkedMutableList].
 *
 * @property list underlying [ChunkedMutableList]
 * @param index starting position of this iterator
 */
class ChunkedListIterator<T>(
    private val list: ChunkedMutableList<T>,
    index: Int,
) : IndexedListIterator<T>(
        index,
        list.size,
    ),
    MutableListIterator<T> {
    /**
     * Null when the list has no root; every element is then read from the last chunk.
     */
    private var tail: RootIterator<out T>? = null
    /**
     * Snapshot of the list's modCount, compared before each operation and refreshed after this
     * iterator's own edits.
     */
    private var modCount = list.modCount()
    /**
     * -1 means nothing may be removed or set; cleared after add and remove.
     */
    private var lastReturned = -1

    init {
        // Places the root iterator at the starting index before any traversal.
        updateRoot()
    }

    /**
     * Returns the previous element and moves the position back by one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        checkForComodification()
        checkHasPrevious()

        // previous() returns the element at index - 1, so that is what remove() and set() target.
        lastReturned = currentIndex() - 1
        val tail = tail
        if (tail == null) {
            // no tail so grab value
            val elements = list.lastChunk()
            setCurrentIndex(currentIndex() - 1)
            return elements[currentIndex()] as T
        }
        // Positions past the tail's element count live in the last chunk, e.g. 32 tail elements
        // and index 35 read last-chunk slot 2.
        if (currentIndex() > tail.elementCount()) {
            // not in tail so grab value at relative offset
            val elements = list.lastChunk()
            setCurrentIndex(currentIndex() - 1)
            return elements[currentIndex() - tail.elementCount()] as T
        }
        setCurrentIndex(currentIndex() - 1)
        return tail.previous()
    }

    /**
     * Returns the next element and moves the position forward by one.
     */
    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        checkForComodification()
        checkHasNext()

        lastReturned = currentIndex()
        val tail = tail
        if (tail == null) {
            // no tail so grab value
            val elements = list.lastChunk()
            val index = currentIndex()
            setCurrentIndex(index + 1)
            return elements[index] as T
        }
        // Once the tail is exhausted, the remaining elements come from the last chunk.
        if (tail.hasNext()) {
            setCurrentIndex(currentIndex() + 1)
            return tail.next()
        }
        // not in tail so grab value at relative offset
        val elements = list.lastChunk()
        val index = currentIndex()
        setCurrentIndex(index + 1)
        // Offset by the tail's count, e.g. 32 tail elements and index 33 read last-chunk slot 1.
        return elements[index - tail.elementCount()] as T
    }

    /**
     * Reset the iterator when the underlying [ChunkedMutableList] has been modified.
     */
    private fun reset() {
        // add and remove change the size, so the bound, snapshot and tail are all rebuilt.
        setSize(list.size)
        modCount = list.modCount()
        lastReturned = -1
        updateRoot()
    }

    /**
     * Updates the iterator over the root of the underlying list after the list has been modified.
     */
    private fun updateRoot() {
        val root = list.root()
        if (root == null) {
            tail = null
            return
        }

        val bufferSize = ChunkSizes.rootSize(list.size)
        // Capped at the buffer size so cursor positions past the root fall into the last chunk.
        val rootSize = currentIndex().coerceAtMost(bufferSize)

        val head = list.shift() / 5 + 1
        val newTail = tail
        when {
            // An existing RootIterator is reused rather than reallocated.
            newTail == null -> tail = RootIterator(root, rootSize, bufferSize, head)
            else -> newTail.reset(root, rootSize, bufferSize, head)
        }
    }

    /**
     * Adds the specified [element] into the underlying [ChunkedMutableList] at the current position then
     * resets the iterator.
     *
     * @param element to add
     */
    override fun add(element: T) {
        checkForComodification()

        list.add(currentIndex(), element)
        // The cursor moves past the inserted element, so next() returns what followed it.
        setCurrentIndex(currentIndex() + 1)
        reset()
    }

    /**
     * Removes the last element returned by calls to [next] or [previous].
     */
    override fun remove() {
        checkForComodification()
        checkHasLastReturned()

        list.removeAt(lastReturned)
        // After next() the removed element sat before the cursor, so the cursor shifts back; after
        // previous() it already points there.
        if (lastReturned < currentIndex()) {
            setCurrentIndex(lastReturned)
        }
        reset()
    }

    /**
     * Replaces the last element returned by calls to [next] or [previous] with the specified [element].
     *
     * @param element to set
     */
    override fun set(element: T) {
        checkForComodification()
        checkHasLastReturned()

        list.set(lastReturned, element)
        // lastReturned is kept so set() can repeat, and the tail is rebuilt against the current
        // root.
        modCount = list.modCount()
        updateRoot()
    }

    /**
     * Checks whether the list has been modified externally.
     */
    private fun checkForComodification() {
        if (modCount != list.modCount()) {
            throw ConcurrentModificationException()
        }
    }

    /**
     * Checks that an element has been returned by [next] or [previous] since the last change.
     */
    private fun checkHasLastReturned() {
        if (lastReturned == -1) {
            throw IllegalStateException()
        }
    }
}
