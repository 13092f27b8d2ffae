/*
 * Iterates a list held in two parts: elements served by an ArrayCursor over array, then items,
 * addressed by the shared index minus the cursor's firstIndex.
 */
package o

class ArrayRangeIterator<T>(
    array: Array<Any?>,
    private val items: Array<T>,
    index: Int,
    count: Int,
    size: Int,
) : BoundedListIterator<T>(index, count) {

    private val cursor: ArrayCursor<T>

    init {
        val cursorSize = count.cursorSize()
        cursor = ArrayCursor(array, minOf(index, cursorSize), cursorSize, size)
    }

    override fun next(): T {
        ensureNextAllowed()
        if (cursor.hasNext()) {
            // The index advances on a cursor hit too, so later offsets into items stay aligned.
            this.index++
            return cursor.next()
        }
        return items[this.index++ - cursor.firstIndex]
    }

    override fun previous(): T {
        ensurePreviousAllowed()
        // Indices above firstIndex belong to items; otherwise stepping back moves the cursor.
        if (this.index > cursor.firstIndex) {
            return items[--this.index - cursor.firstIndex]
        } else {
            this.index--
            return cursor.previous()
        }
    }
}
