/*
 * Holds a list-iterator cursor, where index is the next element's position in 0..size, and derives
 * the has, index and guard checks from it for subclasses to use.
 */
package o

import java.util.NoSuchElementException

internal abstract class ReadOnlyListIterator<E>(var index: Int, var size: Int) : ListIterator<E> {
    override fun hasNext(): Boolean = index < size
    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int {
        return index
    }

    override fun previousIndex(): Int {
        // At index 0 this gives -1.
        return index - 1
    }

    fun checkNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    fun checkPrevious() {
        if (!hasPrevious()) throw NoSuchElementException()
    }

    override fun next(): E {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
