/*
 * Defines a list type that is also a StableCollection, with a nested Sublist that shows the range
 * fromIndex (inclusive) to toIndex (exclusive) of another IndexedList. Reads go to the source at
 * an offset rather than to a copy. Sublists of a Sublist are built on the same source with the
 * offsets added, so nesting never goes more than one level deep.
 */
package o

interface IndexedList<E> : List<E>, StableCollection<E> {
    class Sublist<E>(
        source: IndexedList<out E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), IndexedList<E> {
        @Suppress("UNCHECKED_CAST")
        private val source: IndexedList<E> = source as IndexedList<E>
        private var subListSize: Int

        init {
            IndexChecks.checkRangeBounds(fromIndex, toIndex, source.size)
            // The size is computed once here, so later size changes in the source do not alter it.
            subListSize = toIndex - fromIndex
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            return subListOf(fromIndex, toIndex)
        }

        override fun get(index: Int): E {
            IndexChecks.checkElementIndex(index, subListSize)
            return source[fromIndex + index]
        }

        fun subListOf(fromIndex: Int, toIndex: Int): IndexedList<E> {
            IndexChecks.checkRangeBounds(fromIndex, toIndex, subListSize)
            val source = this.source
            val offset = this.fromIndex
            // Bounds are checked against this sublist's size, then shifted. For example, offset 3
            // and a request for 1..4 give source range 4..7.
            return Sublist(source, fromIndex + offset, offset + toIndex)
        }

        override val size: Int
            get() = subListSize
    }
}
