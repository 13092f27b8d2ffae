/*
 * Walks one array in two phases: key and value pairs two slots wide, from index up to end, then
 * single BufferNode entries from end up to the array's size. Subclasses read through the protected
 * accessors to build next().
 */
package o

abstract class ArrayPairIterator<K, V, T> : Iterator<T> {
    /**
     * A fresh iterator starts on the empty node's buffer, so the array is never null before init.
     */
    private var array: Array<Any?> = BufferNode.empty().buffer()

    private var index: Int = 0

    private var end: Int = 0

    protected fun array(): Array<Any?> {
        return this.array
    }

    protected fun index(): Int {
        return this.index
    }

    protected fun setIndex(value: Int) {
        this.index = value
    }

    public fun init(array: Array<Any?>, end: Int) {
        init(array, end, 0)
    }

    /**
     * Reuses the iterator; end is where pair slots stop and entry slots begin.
     */
    public fun init(array: Array<Any?>, end: Int, index: Int) {
        this.array = array
        this.end = end
        this.index = index
    }

    fun hasMore(): Boolean {
        return index < end
    }


    public override fun hasNext(): Boolean {
        return hasMore()
    }

    public fun currentKey(): K {
        checkInvariant(hasMore())

        return (array[index] as K)
    }

    public fun skipPair() {
        checkInvariant(hasMore())

        index = (index + 2)
    }

    /**
     * Only valid once the pairs are used up; entries run to the array's size, not to end.
     */
    public fun hasEntry(): Boolean {
        checkInvariant(index >= end)

        return index < array.size
    }

    public fun currentEntry(): BufferNode<out K, out V> {
        checkInvariant(hasEntry())

        return (array[index] as BufferNode<out K, out V>)
    }

    public fun skipEntry() {
        checkInvariant(hasEntry())

        index = (index + 1)
    }
}
