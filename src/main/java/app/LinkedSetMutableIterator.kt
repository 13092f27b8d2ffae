/*
 * Adds fail-fast removal to the linked-set iterator: each next() arms exactly one remove(), which
 * deletes the last returned element through the builder.
 */
package app

import java.util.ConcurrentModificationException

class LinkedSetMutableIterator<E>(private val source: LinkedSetBuilder<E>) :
    LinkedSetIterator<E>(source.firstElement(), source.mapBuilder()), MutableIterator<E> {
    private var canRemove = false
    private var lastReturned: E? = null
    /**
     * Snapshot of the builder map's modification count; any change not made through this iterator
     * makes the next next() throw.
     */
    private var expectedModCount: Int = source.mapBuilder().modCount()

    override fun next(): E {
        checkForComodification()
        val next = super.next()
        lastReturned = next
        canRemove = true
        return next
    }

    override fun remove() {
        checkCanRemove()
        source.remove(lastReturned)
        lastReturned = null
        canRemove = false
        // Resync after this iterator's own removal, otherwise the following next() would report a
        // concurrent modification.
        expectedModCount = source.mapBuilder().modCount()
        // Step back so iteration continues after the removed element.
        setIndex(index() - 1)
    }

    private fun checkCanRemove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
    }

    private fun checkForComodification() {
        if (source.mapBuilder().modCount() != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }
}
