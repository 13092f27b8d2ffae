package o

/**
 * [position] - included
 * [end] - excluded
 */
internal class RangeIterator(
    private val list: ChunkedList,
    private var position: Int,
    private val end: Int,
) : Iterator<Chunk> {
    /**
     * mod count of [list] when the iterator was created
     */
    private val expectedModCount: Int = list.modCount

    /**
     * A detached list fails at construction rather than on the first next().
     */
    init {
        if (list.isDetached()) {
            throw ConcurrentModificationException()
        }
    }

    override fun hasNext(): Boolean {
        return position < end
    }

    override fun next(): Chunk {
        return nextChunk()
    }

    fun nextChunk(): Chunk {
        // Checked before position moves, so a stale iterator throws without advancing.
        checkModCount()
        val currentIndex = position

        // advance by the step of the chunk at the current index
        val currentStep = ChunkSteps.nextStep(list.totalSize(), currentIndex)
        // The step may jump past end; hasNext uses <, so iteration still stops.
        position = position + currentStep
        return ChunkView(list, currentIndex, expectedModCount)
    }

    private fun checkModCount() {
        if (list.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }
}
