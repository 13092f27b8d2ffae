package o

import java.util.NoSuchElementException

class RootIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var rootSize: Int
) : TrieIteratorBase<E>(index, size) {

    /**
     * Holds the path from the root at level 0 down to the current leaf at rootSize - 1.
     */
    private var buffer = arrayOfNulls<Any?>(rootSize).apply {
        this[0] = root
    }

    /**
     * Past the end, the path is built for index - 1 so the last leaf stays loaded.
     */
    private var needsRoot = index == size

    init {
        initPath(index - (if (needsRoot) 1 else 0), 1)
    }

    fun reset(root: Array<Any?>, index: Int, size: Int, rootSize: Int) {
        setIndex(index)
        setSize(size)
        this.rootSize = rootSize

        if (buffer.size < rootSize) {
            buffer = arrayOfNulls(rootSize)
        }

        buffer[0] = root
        needsRoot = index == size

        initPath(index - (if (needsRoot) 1 else 0), 1)
    }

    private fun initPath(index: Int, startLevel: Int) {
        var level = startLevel
        // Each level consumes 5 bits; the element inside the leaf uses the low 5 bits (0x1F).
        var shift = (rootSize - level) * 5

        while (level < rootSize) {
            val slot = BitIndex.slot(index, shift)
            buffer[level] = (buffer[level - 1] as Array<Any?>)[slot]
            shift -= 5
            level++
        }
    }

    // Rebuilds the path below the lowest level whose slot is no longer edgeSlot
    private fun prefetchLeaf(edgeSlot: Int) {
        var shift = 0
        while (BitIndex.slot(currentIndex(), shift) == edgeSlot) {
            shift += 5
        }
        // Zero shift means the index is still in the same leaf. With rootSize 3 and shift 10,
        // rebuilding starts at level 1.
        if (shift > 0) {
            initPath(currentIndex(), rootSize - 1 - (shift / 5) + 1)
        }
    }

    private fun currentElement(): E {
        val lastBlock = buffer[rootSize - 1] as Array<Any?>
        return lastBlock[currentIndex() and 0x1F] as E
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val value = currentElement()
        setIndex(currentIndex() + 1)

        // At the end the path stays on the last leaf instead of being rebuilt past it.
        if (currentIndex() == endIndex()) {
            needsRoot = true
        } else {
            prefetchLeaf(0)
        }

        return value
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        setIndex(currentIndex() - 1)

        // Coming back from the end, the loaded leaf already holds index size - 1.
        if (needsRoot) {
            needsRoot = false
            return currentElement()
        }

        prefetchLeaf(0x1F)
        return currentElement()
    }
}
