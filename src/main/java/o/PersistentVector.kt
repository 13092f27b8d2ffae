/*
 * Immutable vector of more than 32 elements, stored as a trie of arrays plus a separate tail
 * array. Reads walk down from the root, 5 index bits per level, and edits go through a builder
 * given the same arrays.
 */
package o

class PersistentVector<E>(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    sizeValue: Int,
    private val shift: Int
) : PersistentListBase<E>() {
    override val size: Int = sizeValue

    init {
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
        DebugChecks.assertTrue(size - VectorIndexing.tailOffset(size) <= tail.size.coerceAtMost(32))
    }

    private fun tailOffset(): Int = VectorIndexing.tailOffset(size)

    override fun builder(): VectorBuilder<E> = VectorBuilder(this, root, tail, shift)

    override fun listIterator(index: Int): ListIterator<E> {
        IndexChecks.checkPositionIndex(index, size)
        return VectorIterator<E>(root, tail, index, size, shift / 5 + 1)
    }

    private fun arrayFor(index: Int): Array<Any?> {
        // Indices at or past the tail offset are in the tail, so the trie walk is skipped.
        if (tailOffset() <= index) return tail
        var node = root
        var level = shift
        while (level > 0) {
            node = node[VectorIndexing.indexSegment(index, level)] as Array<Any?>
            level -= 5
        }
        return node
    }

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        // The low 5 bits pick the slot in the leaf, e.g. index 70 gives slot 6.
        return arrayFor(index)[index and 0x1f] as E
    }
}
