/*
 * Walks a tree node's attachment chain to find an info provider node and wraps it in an InfoNode,
 * and also searches a node's ancestors. findLeaf scans the chain from its head, using a kind mask
 * both to skip nodes and to stop early. It expands forwarding nodes through their delegates,
 * keeping extra matching delegates on an explicit stack. toInfoNode needs findLeaf to find a
 * provider and mergedConfig to be non-null.
 */
package o

private fun widgetTypeOf(spec: InfoNode): WidgetType? =
    ConfigLookup.getOrNull(spec.config(), ComparatorKeys.widgetTypeKey())
/**
 * Shifts an id into a high ordering band; id 7 gives 2000000007, while midOrderOf gives
 * 1000000007.
 */
private fun upperOrderOf(spec: InfoNode): Int = spec.id() + 2000000000
private fun midOrderOf(spec: InfoNode): Int = spec.id() + 1000000000
/**
 * Passes true, so any provider qualifies; throws if no provider is found or there is no merged
 * config.
 */
fun TreeNode.toInfoNode(findL: Boolean): InfoNode =
    InfoNode(findLeaf(true)!!.node(), findL, this, mergedConfig()!!)

/**
 * Returns the first info provider in this node's chain, descending into delegates depth-first.
 * Unless [onlyEventClick] is set, only a provider that reports [InfoProviderNode.isMerging] is accepted.
 */
fun TreeNode.findLeaf(onlyEventClick: Boolean = false): InfoProviderNode? {
    val chain = chain()
    val eventsMask = NodeKinds.kindMask(8)
    // When no node in the chain carries the kind, this returns null without walking it.
    val outer = AttachmentChain.aggregateKinds(chain) and eventsMask
    if (outer == 0) return null
    var child = chain.head()
    while (child != null) {
        if (child.kinds() and eventsMask != 0) {
            var firstEvent: Attachment.Node? = child
            // Further matching delegates wait here while the first one is visited.
            var childForRestEvent: GrowableArray<Attachment.Node>? = null
            while (firstEvent != null) {
                val event = firstEvent
                if (event is InfoProviderNode) {
                    if (onlyEventClick || event.isMerging()) {
                        return event
                    }
                } else if (event.kinds() and eventsMask != 0 && event is ForwardingNode) {
                    var countEvent = 0
                    var childEvent = event.firstDelegate()
                    while (childEvent != null) {
                        val childEventLocal = childEvent
                        if (childEventLocal.kinds() and eventsMask != 0) {
                            // The first matching delegate is visited next directly, without using
                            // the stack.
                            if (++countEvent == 1) {
                                firstEvent = childEventLocal
                                childEvent = childEvent.next()
                                continue
                            }
                            if (childForRestEvent == null) {
                                childForRestEvent = GrowableArray(arrayOfNulls<Attachment.Node>(16), 0)
                            }
                            // When a second match appears, the held first match is pushed as well,
                            // so both wait on the stack.
                            val pending = firstEvent
                            if (pending != null) {
                                childForRestEvent.add(pending)
                                firstEvent = null
                            }
                            childForRestEvent.add(childEventLocal)
                        }
                        childEvent = childEvent.next()
                    }
                    // With exactly one match, that delegate is visited on the next pass.
                    if (countEvent == 1) continue
                }
                // Takes the next pending delegate; the inner loop ends when this yields null.
                firstEvent = NodeChainUtils.pop(childForRestEvent)
            }
        }
        // When childKinds of this node lacks the mask, the scan stops without visiting later
        // nodes.
        if (child.childKinds() and eventsMask == 0) break
        child = child.next()
    }
    return null
}
fun TreeNode.findInChain(predicate: (TreeNode) -> Boolean): TreeNode? {
    // Starts at the parent, so the node itself is never tested; returns the nearest matching
    // ancestor, or null past the root.
    var cursor = parent()
    while (cursor != null) {
        if (predicate(cursor)) return cursor
        cursor = cursor.parent()
    }
    return null
}
