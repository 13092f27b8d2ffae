/*
 * Tracks the cursor of a list iterator over positions 0 to size, where index is the next position
 * to read. hasNext and hasPrevious compare the index against those bounds, and subclasses supply
 * the element reads.
 */
package shared

abstract class IndexedListIterator<E>(
        
        private var index: Int, private var size: Int) : ListIterator<E> {

    

    override fun nextIndex(): Int {
        return index
    }

    override fun hasPrevious(): Boolean {
        return index > 0
    }

    /**
     * The check helpers throw NoSuchElementException at either bound, so subclasses can call them
     * before reading an element.
     */
    fun checkPrevious() {
        if (!hasPrevious()) throw NoSuchElementException()
    }

    override fun previousIndex(): Int {
        return index - 1
    }

    override fun hasNext(): Boolean {
        return index < size
    }

    fun checkNext() {
        if (!hasNext()) throw NoSuchElementException()
    }

    /**
     * This base version always throws, so a subclass must override it to read elements.
     */
    override fun next(): E {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Neither setter checks its value against the bounds.
     */
    fun setIndex(i: Int) {
        index = i
    }

    fun getSize(): Int = size

    fun setSize(i: Int) {
        size = i
    }

    fun getIndex(): Int = index
}
