package app

/**
 * Base iterator that walks a tree of nodes with one node iterator per level.
 * @param K type of keys in underlying collection
 * @param V type of values in underlying collection
 * @param T type of items in iterator.
 * @param iterators iterators over the nodes, one per level.
 */
abstract class TransitionIterator<K, V, T>(
    node: MapNode<K, V>,
    protected val iterators: Array<NodeIterator<K, V, T>>
) : Iterator<T> {
    /**
     * The index of current iterator.
     */
    private var index = 0
    private var hasMore = true

    init {
        // The root sees only entryCount * 2 buffer slots. advance either lands on the first item
        // or clears hasMore for an empty map.
        iterators[0].reset(node.buffer(), node.entryCount() * 2)
        index = 0
        advance()
    }

    /**
     * Finds the first iterator with an entry, starting from [i].
     */
    private tailrec fun findFrom(i: Int): Int = when {
        iterators[i].hasNextEntry() -> i
        iterators[i].hasNextNode() -> {
            val node = iterators[i].currentNode()
            if (i == 6) {
                // At this level the whole buffer is walked
                iterators[i + 1].reset(node.buffer(), node.buffer().size)
            } else {
                iterators[i + 1].reset(node.buffer(), node.entryCount() * 2)
            }
            findFrom(i + 1)
        }
        else -> -1
    }

    /**
     * Advances to the next item or marks that there are no more.
     */
    private fun advance() {
        // Returns false only after backtracking past level 0, which ends the iteration.
        tailrec fun advanceLoop(k: Int): Boolean = when {
            k > -1 -> {
                val i = findFrom(k).let { i ->
                    if (i != -1 || !iterators[k].hasNextNode()) {
                        i
                    } else {
                        // Move on to the next node at this level and search again
                        iterators[k].moveToNextNode()
                        findFrom(k)
                    }
                }
                when (i) {
                    -1 -> {
                        // Nothing left at this level, so backtrack
                        if (k > 0) {
                            // Move the parent past the finished node
                            iterators[k - 1].moveToNextNode()
                        }
                        // A drained level gets an empty buffer, so it reports nothing until its
                        // parent seeds it again.
                        iterators[k].reset(MapNode.empty().buffer(), 0)
                        advanceLoop(k - 1)
                    }
                    else -> {
                        index = i
                        true
                    }
                }
            }
            else -> false
        }

        // Nothing moves while the current level still has entries.
        if (!iterators[index].hasNextEntry()) {
            hasMore = advanceLoop(index)
        }
    }

    /**
     * Returns the key at the current position.
     */
    protected fun currentKey(): K {
        // Throws NoSuchElementException once iteration is exhausted.
        ensureHasNext()
        return iterators[index].currentKey()
    }

    override fun next(): T {
        ensureHasNext()
        val value = iterators[index].next()
        // Advancing after taking the value keeps hasMore correct for the next hasNext call.
        advance()
        return value
    }

    override fun hasNext(): Boolean = hasMore

    private fun ensureHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    /**
     * Sets the index of the current iterator.
     */
    protected fun setIndex(i: Int) {
        index = i
    }
}
