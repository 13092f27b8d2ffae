package app

/** Iterates over the values of this [IndexedValues] in index order. */
public operator fun <T> IndexedValues<T>.iterator(): Iterator<T> = object : Iterator<T> {
    private var index = 0

    // size() is read on every call, so a size that changes is seen mid-iteration.
    override fun hasNext(): Boolean = index < size()

    override fun next(): T = valueAt(index++)
}
