package o

import java.util.NoSuchElementException

internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    /** Height of the trie tree. */
    private var height: Int
) : IteratorBase<E>(index, size) {

    /** Current level path from root to leaf. */
    private var path = arrayOfNulls<Any?>(height)
    /**
     * True while index equals size; the path then points at the leaf of the last element, as no
     * slot exists at index.
     */
    private var isEndLeaf: Boolean = false

    init {
        // At the end position the path is built for index minus one instead.
        val rootSize = if (index == size) 1 else 0
        path[0] = root
        isEndLeaf = index == size
        fillPath(index - rootSize, 1)
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.index = index
        this.size = size
        this.height = height
        // The path array only grows and never shrinks, so it may be longer than height; every loop
        // stops at height.
        if (path.size < height) {
            path = arrayOfNulls(height)
        }
        path[0] = root
        val rootSize = if (index == size) 1 else 0
        this.isEndLeaf = index == size
        fillPath(index - rootSize, 1)
    }

    private fun fillPath(index: Int, fromHeight: Int) {
        // The shift starts at five bits per level below fromHeight; with height 3 and fromHeight 1
        // it goes 10, then 5.
        var shift = this.height - fromHeight
        shift *= 5

        for (h in fromHeight until this.height) {
            val current = path[h - 1] as Array<Any?>
            path[h] = current[indexAt(index, shift)]
            shift -= 5
        }
    }

    private fun shiftPath(maskBits: Int) {
        var shift = 0
        while (indexAt(this.index, shift) == maskBits) {
            shift += 5
        }

        // Each matching five-bit group means one more level crossed a node boundary; a shift of 5
        // gives level 1, so only the leaf entry is refilled.
        if (shift > 0) {
            val level = shift / 5
            fillPath(this.index, height - level - 1 + 1)
        }
    }

    private fun currentElement(): E {
        val current = path[height - 1] as Array<Any?>
        return current[this.index and 0x1f] as E
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val element = currentElement()
        this.index++
        isEndLeaf = index == size
        if (isEndLeaf)
            return element

        shiftPath(0)
        return element
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        this.index--
        if (isEndLeaf) {
            isEndLeaf = false
            return currentElement()
        } else {
            shiftPath(31)
            return currentElement()
        }
    }
}
