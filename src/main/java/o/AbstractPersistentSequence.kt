/*
 * Gives a persistent sequence its List view and bulk edits by building them on primitives the
 * subclass supplies: indexOf, listIterator(Int), builder, removingAt and removingIf. subList
 * returns an IndexedLists slice, and addingAll fills a fresh builder and builds it.
 */
package o

public abstract class AbstractPersistentSequence<E> : AbstractList<E>(), PersistentSequence<E> {

    override fun subList(fromIndex: Int, toIndex: Int): List<E> {
        return indexedSlice(fromIndex, toIndex)
    }

    public fun indexedSlice(from: Int, to: Int): IndexedList<E> = IndexedLists.slice(this, from, to)

    public override fun addingAll(elements: Collection<E>): PersistentSequence<E> {
        return builder().apply {
            addAll(elements)
        }.build()
    }

    /**
     * Drops only the first match found by indexOf. With no match the same instance comes back, so
     * a caller can compare identity to see that nothing changed.
     */
    public override fun removing(indexed: E): PersistentSequence<E> {
        val idx = indexOf(indexed)
        return if (idx != -1) {
            removingAt(idx)
        } else {
            this
        }
    }

    public override fun removingAll(elements: Collection<E>): PersistentSequence<E> {
        return removingIf { elements.contains(it) }
    }

    public override operator fun contains(element: E): Boolean = indexOf(element) != -1

    override fun containsAll(elements: Collection<E>): Boolean {
        val list: Iterable<E> = elements
        // An empty collection is contained trivially. Otherwise each item runs its own indexOf
        // search through contains, stopping at the first miss.
        return if (list is Collection<*> && list.isEmpty()) {
            true
        } else {
            for (item in list) {
                if (!contains(item)) {
                    return false
                }
            }
            true
        }
    }

    override fun iterator(): Iterator<E> = listIterator()

    override fun listIterator(): ListIterator<E> = listIterator(0)
}
