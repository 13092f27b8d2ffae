/*
 * A sink that takes a set of items and compares pairs of values. Its nested collection wraps a
 * mutable set and passes most calls straight through to it.
 */
package o

import java.util.function.Predicate

interface SetSink {
    fun accept(items: ReadOnlyCollection)

    fun test(first: Any?, second: Any?): Boolean

    /**
     * The default LinkedHashSet keeps insertion order and drops duplicates, so add returns false
     * when the item is already present.
     */
    class ReadOnlyCollection(private val delegate: MutableSet<Any?> = LinkedHashSet()) : MutableCollection<Any?> {
        override val size: Int get() = currentSize()

        override fun isEmpty(): Boolean = delegate.isEmpty()

        override fun contains(element: Any?): Boolean = delegate.contains(element)

        override fun iterator(): MutableIterator<Any?> = delegate.iterator()

        override fun containsAll(elements: Collection<Any?>): Boolean = delegate.containsAll(elements)

        fun addItem(item: Any?): Boolean = delegate.add(item)

        fun currentSize(): Int = delegate.size

        override fun add(element: Any?): Boolean = addItem(element)

        /**
         * Only addAll and removeIf throw UnsupportedOperationException. Single add, remove,
         * removeAll, retainAll and clear still change the backing set.
         */
        override fun addAll(elements: Collection<Any?>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
        override fun remove(element: Any?): Boolean = delegate.remove(element)
        override fun removeAll(elements: Collection<Any?>): Boolean = delegate.removeAll(elements)
        override fun retainAll(elements: Collection<Any?>): Boolean = delegate.retainAll(elements)
        override fun clear() = delegate.clear()
        override fun removeIf(filter: Predicate<in Any?>): Boolean = throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
