/*
 * Read-only list of at most 32 elements kept in one flat array; an addAll that still fits copies
 * into a new instance, while larger ones go through a ListBuilder seeded with this array.
 */
package o

internal class SmallPersistentList<out E>(private val array: Array<Any?>) : KotlinFeature.Companion<E>() {

    init {
        assert(array.size <= 32)
    }

    override val size: Int
        get() = this.array.size

    override fun addAll(elements: Collection<E>): PersistentList<E> {
        // Up to 32 elements stay in a flat array; larger lists go through the builder.
        if (size + elements.size <= 32) {
            // With 30 elements plus 2, the copy has 32 slots and the loop fills indexes 30 and 31.
            val newArray = array.copyOf(size + elements.size)
            var i = size
            elements.forEach { newArray[i++] = it }
            return SmallPersistentList(newArray)
        }

        return builder().apply {
            addAll(elements)
        }.build()
    }

    override fun builder(): PersistentList.Builder<E> {
        return ListBuilder(this, null, array, 0)
    }

    override fun indexOf(element: @UnsafeVariance E): Int {
        return array.indexOf(element)
    }

    override fun lastIndexOf(element: @UnsafeVariance E): Int {
        return array.lastIndexOf(element)
    }

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)
        return ArrayListIterator(array, index, size)
    }

    override fun get(index: Int): E {
        checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return this.array[index] as E
    }

    companion object {

        /**
         * One shared empty instance; Nothing lets it stand in for any element type.
         */
        val EMPTY = SmallPersistentList<Nothing>(arrayOf<Any?>())
    }
}
