/*
 * Keeps a mutable cursor and an upper bound for list iterators; subclasses move index in next and
 * previous, while the bound checks live here.
 */
package o

/**
 * A read-only list iterator that tracks the current [index] within the given [size].
 */
abstract class IndexedIterator<out T>(index: Int, size: Int) : ListIterator<T> {
    var index = index

    var size = size

    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    /**
     * With index 0 this yields -1, the standard value for no previous element.
     */
    override fun previousIndex(): Int = index - 1

    fun checkHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    fun checkHasPrevious() {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
    }

    override fun next(): T {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
