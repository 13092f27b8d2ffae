/*
 * Keeps up to 32 elements in one array that is never changed in place: each edit copies it into a
 * new FlatPersistentList, so older instances stay valid. Single additions past 32 produce a
 * TreePersistentList whose first block is a full 32-element array, while bulk additions that don't
 * fit go through the builder. Removing every element yields the shared empty instance.
 */
package app

/**
 * Persistent list that keeps at most 32 elements in a single flat array.
 */
class FlatPersistentList<E>(private val elements: Array<Any?>) : BasePersistentList<E>() {
    override val size: Int
        get() = elements.size

    init {
        // The 32-element cap is why add and add(index) switch to a tree at exactly 32.
        ListAssertions.assertState(size <= 32)
    }

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        @Suppress("UNCHECKED_CAST")
        return elements[index] as E
    }

    /**
     * Returns a persistent list builder containing all elements of this list.
     */
    override fun builder(): PersistentListApi.Builder<E> {
        return VectorListBuilder(this, null, elements, 0)
    }

    override fun set(index: Int, element: E): PersistentListApi<E> {
        IndexChecks.checkElementIndex(index,size)
        val newElements = elements.copyOf(elements.size)
        newElements[index] = element
        return FlatPersistentList(newElements)
    }

    override fun removeAt(index: Int): PersistentListApi<E> {
        IndexChecks.checkElementIndex(index, size)
        if (size == 1) return empty()

        // copyOf keeps the prefix and drops the last slot, then the tail shifts left over the
        // removed slot: [a,b,c] at index 1 gives [a,b], then [a,c].
        val newElements = elements.copyOf(size - 1)
        elements.copyInto(newElements, index, index + 1, size)
        return FlatPersistentList(newElements)
    }

    override fun add(element: E): PersistentListApi<E> {
        val length = size
        return if (length < 32) {
            val newElements = elements.copyOf(length + 1)
            newElements[length] = element
            FlatPersistentList(newElements)
        } else {
            // The full array becomes the tree's first block unchanged and the new element starts
            // the second buffer, giving size 33.
            TreePersistentList(elements, VectorBuffers.bufferWith(element), length + 1, 0)
        }
    }

    override fun addAll(items: Collection<E>): PersistentListApi<E> {
        // A single array copy is enough only while the combined size fits the cap; otherwise the
        // builder handles the overflow.
        if (size + items.size <= 32) {
            val newElements = elements.copyOf(size + items.size)
            var index = size
            items.forEach {
                newElements[index++] = it
            }
            return FlatPersistentList(newElements)
        }

        val builder = builder()
        builder.addAll(items)
        return builder.build()
    }

    override fun removeAll(predicate: Function1<E, Boolean>): PersistentListApi<E> {
        // Skips the values that should be removed prior to copying values.
        var currentList = elements
        var setIndex = size
        var inPredicateRange = false
        // setIndex is the next write position in the copy; nothing is copied until the first
        // match, whose slot is then overwritten by later kept values. Removing b and c from
        // [a,b,c,d] copies at index 1, skips c, writes d at 1 and ends with setIndex 2, giving
        // [a,d].
        for (index in 0 until size) {
            val value = elements[index]
            @Suppress("UNCHECKED_CAST")
            val predicateResult = predicate(value as E)
            when {
                predicateResult -> {
                    if (!inPredicateRange) {
                        currentList = elements.copyOf(elements.size)
                        inPredicateRange = true
                        setIndex = index
                    }
                }
                inPredicateRange -> currentList[setIndex++] = value;
            }
        }

        return when {
            // setIndex stays equal to size only if nothing matched, so the same instance is
            // returned.
            setIndex == size -> this
            // All values should be removed
            setIndex == 0 -> empty()
            else -> FlatPersistentList(currentList.copyOfRange(0, setIndex))
        }
    }

    override fun add(index: Int, element: E): PersistentListApi<E> {
        IndexChecks.checkPositionIndex(index, size)
        if (index == size) {
            return add(element)
        }

        return if (size < 32) {
            val newElements = newArray(size + 1)
            elements.copyInto(newElements, 0, 0, index)
            elements.copyInto(newElements, index + 1, index, size)
            newElements[index] = element
            FlatPersistentList(newElements)
        } else {
            // At the cap, elements from index onward shift right by one and the former last
            // element moves to the tree's second buffer: inserting x at 0 gives [x, e0..e30]
            // followed by e31.
            val newElements = elements.copyOf(elements.size)
            elements.copyInto(newElements, index + 1, index, size - 1)
            newElements[index] = element
            TreePersistentList(
                newElements,
                VectorBuffers.bufferWith(elements[31]),
                size + 1,
                0
            )
        }
    }

    override fun indexOf(element: E): Int = elements.indexOf(element)

    override fun lastIndexOf(element: E): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)
        return BufferListIterator(elements, index, size)
    }

    private fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)

    companion object {
        const val DEFAULT_CAPACITY = 8

        // One shared empty instance serves every element type because it holds no elements.
        private val EMPTY = FlatPersistentList<Any?>(arrayOf<Any?>())

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): FlatPersistentList<E> = EMPTY as FlatPersistentList<E>
    }
}
