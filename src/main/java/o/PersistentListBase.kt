/*
 * Gives immutable lists whose changes return new lists their shared behavior. Bulk addition and
 * filtered removal produce new lists. Membership rests on indexOf, and iteration starts from
 * listIterator(0).
 */
package o

import kotlin.collections.AbstractList

/**
 * Base class for implementations of [CopyingList] that supplies common code.
 */
abstract class PersistentListBase<out E> : AbstractList<E>(), CopyingList<E> {
    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return persistentSubList(fromIndex, toIndex) as List<E>
    }

    open fun persistentSubList(fromIndex: Int, toIndex: Int): SubList<E> {
        return SubLists.of(this, fromIndex, toIndex)
    }

    /**
     * Collects all additions in one builder, so only one new list is built.
     */
    override fun addAll(elements: Collection<@UnsafeVariance E>): CopyingList<E> {
        return builder().apply { addAll(elements) }.build()
    }

    /**
     * Returns this same instance when the element is absent; otherwise removes only its first
     * occurrence.
     */
    override fun remove(element: @UnsafeVariance E): CopyingList<E> {
        val index = indexOf(element)
        return if (index != -1) {
            removeAt(index)
        } else {
            this
        }
    }

    override fun removeAll(elements: Collection<@UnsafeVariance E>): CopyingList<E> {
        return removeWhere { it in elements }
    }

    override fun contains(element: @UnsafeVariance E): Boolean {
        return indexOf(element) != -1
    }

    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        // An empty collection gives true.
        return elements.all(this::contains)
    }

    override fun iterator(): Iterator<E> {
        return listIterator()
    }

    override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }
}
