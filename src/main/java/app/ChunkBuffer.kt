package app

/**
 * maxSize limits the total text length of chunks, not the number of chunks.
 */
internal class ChunkBuffer(@JvmField val maxSize: Int=100_000) {
    private var head: Node? = null
    private var tail: Node? = null
    private var lastTimestamp: Long? = null
    private var size: Int = 0
    private var throttled: Boolean = false

    private class Node(var prev: Node?, var chunk: Chunk)

    fun add(chunk: Chunk, timestamp: Long=Clock.now()) {
        // Skips the chunk when it comes too soon after the last one, unless throttle() was called.
        if (!throttled && timestamp <= (lastTimestamp ?: 0L) + Window.value()) return
        lastTimestamp = timestamp
        append(chunk)
    }

    /**
     * Append [chunk] to the buffer.
     *
     * If the most recently appended [Chunk] equals [chunk], then appending is skipped.
     * Otherwise, if the most recent [Chunk] shares the text of [chunk], it is *replaced* by [chunk].
     * If that's not possible, we simply append it to the buffer as a new [Chunk].
     */
    fun append(chunk: Chunk) {
        // Any append clears the throttle, so throttle() lets only one chunk bypass the time
        // window.
        throttled = false;
        when(chunk) {
            tail?.chunk -> return
            else -> {}
        }
        when(chunk.text()) {
            // Equal text leaves size unchanged, so no size update is needed here.
            tail?.chunk?.text() -> tail?.chunk = chunk
            else -> {
                tail = Node(tail, chunk)
                // A new chunk discards everything moved to head, so those chunks can no longer be
                // moved back.
                head = null
                size += chunk.text().length
                // Each append drops at most one oldest node, so size can stay above maxSize.
                if (size > maxSize) trim()
            }
        }
    }

    /**
     * Drops the oldest node, unless [tail] is the only node.
     */
    private fun trim() {
        if (tail?.prev == null) return
        var node = tail
        // Stops at the second-oldest node so its link to the oldest can be cut.
        while (node?.prev?.prev != null)
            node = node.prev
        node?.prev?.let { size -= it.chunk.text().length }
        node?.prev = null
    }

    /**
     * Move last [Chunk] in buffer from [tail] to [head].
     *
     * returns the [Chunk] of the new [tail] (null if [tail] has no predecessor)
     */
    fun moveTailToHead(): Chunk? {
        val returnTail = tail ?: return null
        // The last remaining node is never moved.
        val newTail = returnTail.prev ?: return null

        tail = newTail
        // size counts only the chunks on the tail side; for A then B, B moves to head and A is
        // returned.
        size -= returnTail.chunk.text().length
        head = Node(head, returnTail.chunk)
        return newTail.chunk
    }

    /**
     * Move first [Chunk] in buffer from [head] to [tail].
     *
     * returns [Chunk] moved from [head] (null if none found)
     */
    fun moveHeadToTail(): Chunk? {
        val returnHead = head ?: return null
        head = returnHead.prev
        tail = Node(tail, returnHead.chunk)
        size += returnHead.chunk.text().length
        return returnHead.chunk
    }

    fun throttle() {
        throttled = true
    }
}
