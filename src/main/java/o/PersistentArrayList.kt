/*
 * An immutable list holds at most 32 elements directly in one array, and reads and searches go
 * straight to that array. Appending copies into a new, larger array while the total stays within
 * 32; otherwise a builder seeded with this array produces the result.
 */
package o

class PersistentArrayList<E>(private val array: Array<Any?>) : BasePersistentList<E>() {

    init {
        assertCondition(array.size <= 32)
    }

    override val size: Int get() = array.size

    override fun withAll(elements: Collection<E>): PersistentListType<E> {
        // Up to 32 elements stay array-backed; larger lists go through the builder.
        if (size + elements.size <= 32) {
            // copyOf pads the new slots with nulls and the loop overwrites them, so the shared
            // source array is never changed.
            val new = array.copyOf(size + elements.size)
            var index = size
            for (element in elements) new[index++] = element
            return PersistentArrayList(new)
        } else {
            // For example, size 30 plus 3 new elements gives 33, so this path runs.
            val builder = builder()
            builder.addAll(elements)
            return builder.build()
        }
    }

    override fun builder(): PersistentListType.Builder<E> = ArrayBuilder(this, null, array, 0)

    override fun indexOf(element: E): Int = array.indexOf(element)

    override fun lastIndexOf(element: E): Int = array.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)

        return ListIteratorImpl(array, index, size)
    }

    override fun get(index: Int): E {
        checkElementIndex(index, size)

        @Suppress("UNCHECKED_CAST")
        return array[index] as E
    }

    companion object {
        internal val EMPTY: PersistentArrayList<Any?> = PersistentArrayList(emptyArray())
    }
}
