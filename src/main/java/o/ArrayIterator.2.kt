/*
 * Walks an array both ways within start and end bounds; the base class holds the cursor, read
 * through index() and moved by setIndex().
 */
package o

/**
 * List iterator over the elements of an array.
 */
class ArrayIterator<T>(
    private val items: Array<T>,
    start: Int,
    end: Int
) : AbstractIndexedIterator<T>(start, end) {

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        } else {
            val current = items[index()]
            setIndex(index() + 1)
            return current
        }
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        } else {
            // Decrementing first makes previous() return the element that next() just returned.
            setIndex(index() - 1)
            val current = items[index()]
            return current
        }
    }
}
