/*
 * Helpers for walking modifier node chains and reaching layout coordinators. Children's head nodes
 * are pushed onto a BufferStore in reverse order, so findLast, which reads the last entry, returns
 * the first child's head. The NodeDelegate extensions go from a node to its coordinator, layout
 * node, owner and measure data, and throw when the node is detached. findNodeOfKind searches a
 * node and its delegation chains for a MeasureNode.
 */
package app

fun findLast(stack: BufferStore<ModifierSpec.Node>?): ModifierSpec.Node? = lastValueOf(stack)

fun addChildrenTo(stack: BufferStore<ModifierSpec.Node>, node: ModifierSpec.Node) {
    addChildrenReversed(stack, node)
}

// Pushes the head node of every child layout, starting with the last child.
private fun addChildrenReversed(stack: BufferStore<ModifierSpec.Node>, node: ModifierSpec.Node) {
    // The node must be a NodeDelegate, otherwise this throws ClassCastException.
    val children = (node as NodeDelegate).coordinatorOf().childNodes()
    var index = children.count()
    // With zero children nothing is pushed, and with three children indices 2, 1 and 0 are pushed
    // in that order.
    if (index > 0) {
        --index
        val content = children.items()
        do {
            stack.add((content[index] as LayoutTreeNode).nodeChain().head())
            --index
        } while (index >= 0)
    }
}

fun NodeDelegate.isSelf(): Boolean = node() === this

/**
 * For example, type 2 with an aggregate kind set of 6 gives true, while with a set of 4 it gives
 * false.
 */
fun NodeDelegate.hasKind(type: Int): Boolean = (node().aggregateKindSet() and type) != 0

fun NodeDelegate.nodeOrNext(type: Int): LayoutCoordinator {
    var coordinator = node().coordinator()!!
    // When this is the coordinator's tail node and type includes self, this steps to the inner
    // coordinator, and !! throws if there is none.
    if (coordinator.tailNode() === this && NodeKinds.includesSelf(type)) {
        coordinator = coordinator.innerCoordinator()!!
    }
    return coordinator
}

fun NodeDelegate.coordinatorOf(): LayoutTreeNode =
    checkNotNull(node().coordinator()) { "Cannot obtain node coordinator. Is the Modifier.Node attached?" }.layoutNode()

/**
 * A null owner throws IllegalStateException.
 */
fun NodeDelegate.positionOf(): NodeOwner = checkNotNull(coordinatorOf().owner())

fun NodeDelegate.measureOf(): MeasureScale = coordinatorOf().measureScale()

fun NodeDelegate.boundsOf(): LayoutOrientation = coordinatorOf().layoutOrientation()

// Searches this node and, for forwarding nodes, their delegate chains for a node of kind 2.
fun ModifierSpec.Node.findNodeOfKind(): MeasureNode? {
    // If the kind bit is not set, no node in the chain is searched.
    if ((KindMasks.of(2) and this.kindSet()) == 0) return null
    if (this is MeasureNode) return this
    if (this is ForwardingNode) {
        var iterator = delegateHead()
        while (iterator != null) {
            if (iterator is MeasureNode) return iterator
            // The search descends into a nested forwarding node only when it carries the kind, and
            // otherwise moves to the next node until null ends the loop.
            if (iterator is ForwardingNode && (KindMasks.of(2) and iterator.kindSet()) != 0) {
                iterator = iterator.delegateHead()
            }
            else {
                iterator = iterator.nextNode()
            }
        }
    }
    return null
}

/**
 * Both a null store and an empty one give null.
 */
private fun lastValueOf(vector: BufferStore<ModifierSpec.Node>?): ModifierSpec.Node? =
    if (vector != null && !vector.isEmpty()) vector.itemAt(vector.count() - 1) else null
