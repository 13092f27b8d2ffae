/*
 * Finds the first BoundaryNode reachable from the host's head node and builds a non-inheritable
 * ChainNodeSpec from its delegate, with the host itself as the attach nodes and fresh
 * NodeSpecExtras. The search only enters nodes whose kind flags intersect the mask. It walks the
 * head's children as siblings and descends through ProxyNode children. When a proxy has exactly
 * one matching child, the walk steps straight into it. With two or more, every match goes into a
 * lazily created NodeBuffer that is drained through NodeChainUtils.takeNext.
 */
package o

import o.NodeModifier.ChainNode

/**
 * Builds a [ChainNodeSpec] for a [ChainHost] from the delegate of the first [BoundaryNode]
 * found in the host's node chain.
 */

internal class NodeSpecFactory(private val chain: ChainHost) {

    fun createSpec(): ChainNodeSpec {
        val head = chain.getHead()
        val mask = NodeKindMask.kindMask(8)

        var boundary: BoundaryNode? = null

        // Depth-first traversal of the chain, using a buffer as the stack of pending nodes
        if ((NodeHead.aggregateKinds(head) and mask) != 0) {
            var node: ChainNode? = head.getFirstChild()
            outer@ while (node != null) {
                if ((node.getKindFlags() and mask) != 0) {
                    var current: ChainNode? = node
                    var buffer: NodeBuffer<ChainNode>? = null

                    while (current != null) {
                        if (current is BoundaryNode) {
                            boundary = current
                            break@outer
                        }
                        if ((current.getKindFlags() and mask) != 0 && current is ProxyNode) {
                            var onlyChild: ChainNode? = null
                            var count = 0
                            var child: ChainNode? = current.getChildHead()
                            while (child != null) {
                                // The first matching child is only held in onlyChild, and a second
                                // match moves it into the buffer before adding itself, so for
                                // matching children A, B, C the buffer ends up holding A, B, C in
                                // order.
                                if ((child.getKindFlags() and mask) != 0 && ++count == 1) {
                                    onlyChild = child
                                } else if ((child.getKindFlags() and mask) != 0) {
                                    if (buffer == null) {
                                        buffer = NodeBuffer<ChainNode>(arrayOfNulls<ChainNode>(16), 0)
                                    }
                                    if (onlyChild != null) {
                                        buffer?.add(onlyChild)
                                        onlyChild = null
                                    }
                                    buffer?.add(child)
                                }
                                child = child.getNext()
                            }
                            // With a single match the walk descends directly and the buffer is
                            // never touched for this proxy.
                            if (count == 1 && onlyChild != null) {
                                current = onlyChild
                                onlyChild = null
                                continue
                            }
                        }
                        current = NodeChainUtils.takeNext(buffer)
                    }
                }
                // The sibling walk ends as soon as a node's aggregate flags lack the mask bits.
                if ((node.getAggregateFlags() and mask) == 0) break
                node = node.getNext()
            }
        }

        // If no BoundaryNode was found, boundary is still null here and this throws
        // NullPointerException.
        val delegate = boundary!!.getDelegate()
        val extras = NodeSpecExtras()

        return ChainNodeSpec(
            delegate = delegate,
            inheritable = false,
            attachNodes = chain,
            extras = extras,
        )
    }
}
