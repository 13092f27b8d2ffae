/*
 * Walks a ChunkedSource's buffer chunk by chunk from index up to endIndex and yields ChunkView
 * objects. Each view carries the mod count captured when the iterator was built. Any later change
 * to the source's mod count makes nextChunk throw ConcurrentModificationException.
 */
package o

import java.util.ConcurrentModificationException

private class ViewIterator(
    private val source: ChunkedSource,
    private var index: Int,
    private val endIndex: Int
) : Iterator<Chunk> {
    private val expectedModCount: Int = source.modCount()

    init {
        // Construction fails at once if the source already reports a concurrent modification.
        if (source.isConcurrentlyModified()) {
            throw ConcurrentModificationException()
        }
    }

    override fun hasNext(): Boolean {
        return index < endIndex
    }

    override fun next(): Chunk {
        return nextChunk()
    }

    fun nextChunk(): Chunk {
        // Checked before reading, so a view is never built from a buffer changed since
        // construction.
        checkForComodification()

        val start = index

        // advance past the chunk that begins at the current index
        this.index = ChunkMath.lengthAt(
            source.buffer(),
            start
        ) + start

        return ChunkView(
            chunkedSource = source,
            index = start,
            viewModCount = expectedModCount
        )
    }

    private fun checkForComodification() {
        if (source.modCount() != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }
}
