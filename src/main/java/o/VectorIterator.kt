/*
 * Steps forward and backward through a tree of 32-slot arrays of the given height. The path array
 * keeps the chain of nodes from the root to the leaf that holds the current index. Each move reads
 * from that leaf, then refreshes only the levels whose segment wrapped. reset reuses the same
 * iterator for another tree.
 */
package o

import java.util.NoSuchElementException

class VectorIterator<out T>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var height: Int
) : IndexedListIterator<T>(index, size) {

    private var path: Array<Any?> = arrayOfNulls(height)
    /**
     * True when index equals size; the path then points at index minus one, so previous() can read
     * the last element without a refresh.
     */
    private var reachedEnd: Boolean = index == size

    init {
        this.path[0] = root
        this.fillPath(index - if (reachedEnd) 1 else 0, 1)
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.index = index
        this.size = size
        this.height = height

        if (this.path.size < height) {
            this.path = arrayOfNulls(height)
        }

        this.path[0] = root
        this.reachedEnd = index == size

        this.fillPath(index - if (reachedEnd) 1 else 0, 1)
    }

    // Walks down from startHeight, storing at each level the node that holds the given index.
    private fun fillPath(index: Int, startHeight: Int) {
        var pathOffset = 5 * (this.height - startHeight)

        for (level in startHeight until this.height) {
            this.path[level] = (this.path[level - 1] as Array<Any?>)[indexSegment(index, pathOffset)]
            pathOffset -= 5
        }
    }

    // Refreshes only the levels whose segment wrapped around to the given value.
    private fun rebuildPath(index: Int) {
        var pathOffset = 0

        // Counts the lowest segments of the current index that equal the wrapped value; if only
        // the lowest matches, pathOffset is 5 and only the leaf path[height-1] is fetched again.
        while (indexSegment(this.index, pathOffset) == index) {
            pathOffset += 5
        }

        if (pathOffset > 0) {
            val startHeight = this.height - (pathOffset / 5) - 1
            fillPath(this.index, startHeight + 1)
        }
    }

    private fun currentElement(): T {
        val idx = this.index
        // The low five bits of the index pick the slot within the leaf.
        return (this.path[this.height - 1] as Array<Any?>)[idx and 31] as T
    }

    override fun next(): T {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val nextElement = currentElement()
        this.index += 1
        if (this.index == size) {
            this.reachedEnd = true
        } else {
            this.rebuildPath(0)
        }
        return nextElement
    }

    override fun previous(): T {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        this.index -= 1
        if (this.reachedEnd) {
            this.reachedEnd = false
        } else {
            this.rebuildPath(31)
        }
        return currentElement()
    }
}
