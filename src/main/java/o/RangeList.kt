package o

interface RangeList<out E> : List<E>, ReadOnlyCollection<E> {
    /**
     * Returns a view of the elements of this list from [fromIndex] (inclusive) to [toIndex] (exclusive).
     */
    override fun subList(fromIndex: Int, toIndex: Int): RangeList<E> {
        return RangeListImpl(this, fromIndex, toIndex)
    }
}

private class RangeListImpl<E>(private val list: RangeList<E>, private val fromIndex: Int, private val toIndex: Int) :
    AbstractList<E>(), RangeList<E> {

    init {
        // The range is checked against the backing list's size when the view is created, so an
        // out-of-range view fails immediately.
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, list.size)
    }

    override val size: Int = toIndex - fromIndex

    override fun subList(fromIndex: Int, toIndex: Int) = slice(fromIndex, toIndex)

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        return list[fromIndex + index]
    }

    // Indexes are relative to this view and are mapped onto the backing list
    fun slice(fromIndex: Int, toIndex: Int): RangeList<E> {
        IndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
        // Maps onto the backing list instead of wrapping this view, so nested views never chain; a
        // view over 2 until 8 sliced 1 until 3 reads backing 3 until 5.
        return RangeListImpl(list, fromIndex + this.fromIndex, this.fromIndex + toIndex)
    }
}
