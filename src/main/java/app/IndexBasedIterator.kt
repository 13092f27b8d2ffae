/*
 * Walks index 0 until size through elementAt. After a remove, the cursor moves back one and size
 * shrinks by one, so the next call to next reads the same index, which now holds the element after
 * the removed one.
 */
package app

/**
 * A base class for index-based iterators; this implements [remove]
 * by delegating to the abstract [removeAt] function.
 */
abstract class IndexBasedIterator<T>(private var size: Int) : MutableIterator<T> {
    private var index = 0
    private var canRemove = false

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val result = elementAt(index)
        index++
        canRemove = true
        return result
    }

    override fun remove() {
        // One remove is allowed per next, because remove clears canRemove.
        check(canRemove) { "Call next() before removing an element." }
        index--
        removeAt(index)
        size--
        canRemove = false
    }

    override fun hasNext() = index < size

    protected abstract fun elementAt(index: Int): T
    protected abstract fun removeAt(index: Int)
}
