/*
 * Queues chain nodes flagged pendingDispatch and later runs the callbacks of each flagged node and
 * its whole child subtree. dispatch takes a snapshot of the queue and empties it before visiting
 * anything. visit clears the flag of every node it reaches.
 */
package o

import kotlin.math.max

class ChainUpdater {
    private val pending: GrowableArray<ChainNode> = GrowableArray(arrayOfNulls<ChainNode>(16), 0)
    private var cache: Array<ChainNode?>? = null

    fun hasPending(): Boolean = pending.isNotEmpty()

    fun add(node: ChainNode) {
        pending.add(node)
        node.pendingDispatch = true
    }

    fun replaceWith(node: ChainNode) {
        pending.clear()
        pending.add(node)
        node.pendingDispatch = true
    }

    fun dispatch() {
        // Sorts deepest first, breaking ties by hash code, so the highest indices hold the
        // shallowest nodes.
        pending.sortWith(ChainNodeComparator)
        val size = pending.size
        val c = cache.let { existingCache ->
            if (existingCache == null || existingCache.size < size) {
                arrayOfNulls<ChainNode>(max(16, pending.size))
            } else {
                existingCache
            }
        }
        // The cache is null while nodes are visited, so a dispatch started from a callback
        // allocates its own array.
        cache = null

        for (i in 0 until size) {
            c[i] = pending.content[i]
        }
        pending.clear()

        // Deepest nodes first, so the root is dispatched last
        for (i in size - 1 downTo 0) {
            // Starts at the shallowest node. A node already reached through an earlier node's
            // subtree has its flag cleared, so it is skipped.
            c[i]!!.takeIf { it.pendingDispatch }?.let { visit(it) }
        }
        cache = c
    }

    private fun visit(node: ChainNode) {
        node.dispatchCallbacks()
        node.pendingDispatch = false
        val children = node.children
        val size = children.size

        if (size > 0) {
            for (i in 0 until size) {
                visit(children.content[i]!!)
            }
        }
    }

    companion object {
        const val CAPACITY = 8
        private object ChainNodeComparator : Comparator<ChainNode> {
            override fun compare(o1: ChainNode, o2: ChainNode): Int =
                o2.depth.compareTo(o1.depth).takeIf { it != 0 }
                    ?: o1.hashCode().compareTo(o2.hashCode())
        }
    }
}
