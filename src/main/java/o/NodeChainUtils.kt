/*
 * Helpers that start at a node link, go through its head to that head's coordinator and chain
 * node, and from there reach the owning host, stack bottom, details map and child elements.
 * chainNode is the shared step: owner, stackBottom, detailsMap and collectNodes all go through it,
 * so they need an attached head coordinator or they fail with an error. asNode instead walks
 * wrapper delegates to find a concrete ChainItemNode.
 */
package o

object NodeChainUtils {

    fun lastElement(nodes: NodeVector<ChainItem.Element>): ChainItem.Element? = lastOrNull(nodes)

    fun addElements(nodes: NodeVector<ChainItem.Element>, element: ChainItem.Element) = collectNodes(nodes, element)

    /**
     * Uses identity, not equality, so it is true only when head() returns this same instance.
     */
    fun isHead(node: NodeLink): Boolean = node.head() === node

    /**
     * Tests the head's kind mask, not the node's own, so every node sharing a head gives the same
     * answer.
     */
    fun hasKind(node: NodeLink, mask: Int): Boolean = (node.head().kindMask() and mask) != 0

    // Moves on to the parent coordinator when the node owns its own coordinator and the mask passes the kind filter
    fun coordinatorFor(node: NodeLink, mask: Int): ContainerState {
        // The non-null assertion throws if the head has no coordinator, and the parent() on the
        // next line is asserted the same way.
        var coordinator = node.head().coordinator()!!
        if (coordinator.owner() === node && KindFilter.includes(mask)) coordinator = coordinator.parent()!!
        return coordinator
    }

    fun chainNode(node: NodeLink): ChainNode {
        val coordinator = node.head().coordinator()
            ?: error("Cannot obtain node coordinator. Is the Modifier.Node attached?")
        return coordinator.chain()
    }

    fun owner(node: NodeLink): PlaybackHost {
        val host = chainNode(node).ownerHost()
        return host ?: error("This node does not have an owner.")
    }

    fun stackBottom(node: NodeLink): StackBottom = chainNode(node).stackBottom()

    fun detailsMap(node: NodeLink): DetailsMap = chainNode(node).detailsMap()

    // Follows wrapper delegates and next links until a ChainItemNode is found or the chain ends
    fun asNode(element: ChainItem.Element): ChainItemNode? {
        // Elements whose mask lacks the forBit(2) bit return null at once, before any type check.
        if ((NodeKindMask.forBit(2) and element.kindMask()) == 0) return null
        if (element is ChainItemNode) return element
        if (element is ChainItemWrapper) {
            var current: ChainItem.Element? = element.delegate()
            while (current != null) {
                if (current is ChainItemNode) return current
                // A wrapper's delegate is followed only when that wrapper's own mask carries the
                // bit. Otherwise the walk moves to next().
                current = if (current is ChainItemWrapper && (current.kindMask() and NodeKindMask.forBit(
                        2
                    )) != 0
                ) current.delegate()
                else current.next()
            }
        }
        return null
    }

    /**
     * A null or empty vector gives null, not an exception.
     */
    private fun lastOrNull(nodes: NodeVector<ChainItem.Element>?): ChainItem.Element? =
        if (nodes == null || nodes.isEmpty()) null else nodes[nodes.size - 1]

    // Appends the element of every child chain node, starting from the last child
    private fun collectNodes(target: NodeVector<ChainItem.Element>, element: ChainItem.Element) {
        // The cast throws ClassCastException if the element is not a NodeLink.
        val children = chainNode(element as NodeLink).children()
        var index = children.size
        if (index > 0) {
            index--
            val array = children.array()
            // Indexes run from size-1 down to 0, so three children are appended in the order 2, 1,
            // 0. No children means nothing is appended.
            do {
                val child = array.get(index)
                target.add(((child as ChainNode).elementRef().element()))
            } while (--index >= 0)
        }
    }
}
