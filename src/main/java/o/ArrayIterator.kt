/*
 * Steps through an array both ways, using the index and size bounds kept by IndexedIterator.
 */
package o

/**
 * An iterator over an array.
 */
class ArrayIterator<out T>(private val array: Array<out T>, index: Int, size: Int) :
    IndexedIterator<T>(index, size) {

    override fun next(): T {
        if (!hasNext()) {
            throw java.util.NoSuchElementException()
        }
        val i = index
        index = i + 1
        return array[i]
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw java.util.NoSuchElementException()
        }
        // Moves back first, so index then points at the element returned.
        index -= 1
        return array[index]
    }
}
