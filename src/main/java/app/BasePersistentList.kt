/*
 * Provides shared list behavior for persistent frozen lists on top of AbstractList. Bulk addition
 * goes through builder() and returns a new list, while membership and iteration delegate to
 * indexOf and listIterator(index).
 */
package app

abstract class BasePersistentList<E> : AbstractList<E>(), PersistentFrozenList<E> {
    override fun subList(fromIndex: Int, toIndex: Int): FrozenList<E> {
        // The explicit super qualifier picks the PersistentFrozenList version over AbstractList's,
        // so callers get a FrozenList.
        return super<PersistentFrozenList>.subList(fromIndex, toIndex)
    }

    override fun addAll(elements: Collection<E>): PersistentFrozenList<E> {
        val builder = builder()
        builder.addAll(elements)
        return builder.build()
    }

    override fun contains(element: E): Boolean {
        return indexOf(element) != -1
    }

    override fun containsAll(elements: Collection<E>): Boolean {
        return elements.all { contains(it) }
    }

    override fun iterator(): Iterator<E> {
        return listIterator()
    }

    override fun listIterator(): ListIterator<E> {
        return listIterator(0)
    }
}
