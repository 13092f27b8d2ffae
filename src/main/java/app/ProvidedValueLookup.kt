/*
 * Resolves the value bound to a LocalKey by walking up the node tree from a given node. The first
 * ancestor ValueProviderNode whose provided values contain the key wins; if none does, the key's
 * default factory supplies the result. Within each host the scan runs from the tail of the node
 * chain through parents. Kind-set bit masks let whole hosts and single nodes be skipped.
 * Delegating nodes with several matching delegates are expanded onto a branch stack so that each
 * one is searched. getContentInfo ignores its argument and always returns EmptyProvidedValues.
 */
package app

object ProvidedValueLookup {
    @JvmStatic
    fun getContentInfo(compat: ValueProviderNode): ProvidedValues =
        EmptyProvidedValues

    @JvmStatic
    fun find(compat: ValueProviderNode, data: LocalKey): Any? {
        // require throws IllegalArgumentException and check throws IllegalStateException for a
        // detached node, so only attached nodes may be queried.
        require(compat.getNode().isAttached())
        with (compat as NodeHolder) {
            // The same mask is tested at every level, and a host, node or delegate is searched
            // only if its kind set shares this bit.
            val mask = NodeKindMask.of(32)
            check(getNode().isAttached()) { "visitAncestors called on an unattached node" }
            // The search starts at the node's parent, so values provided by the starting node
            // itself are not consulted.
            var topMostKeyNode: NodeTree.Node? = getNode().getParent()

            // Visit each ancestor of the scope function receiver
            var parent: HostNode? = NodeTraversal.requireHost(this)
            while (parent != null) {
                // The head's aggregate child kind set lets a whole host be skipped when none of
                // its nodes carries the masked kind.
                if (parent.getNodeChain().getHead().getAggregateChildKindSet() and mask != 0) {
                    while (topMostKeyNode != null) {
                        if (topMostKeyNode.getKindSet() and mask != 0) {
                            var node: NodeTree.Node? = topMostKeyNode
                            var branches: ElementVector<NodeTree.Node>? = null
                            while (node != null) {
                                when {
                                    node is ValueProviderNode -> {
                                        val expression = (node as ValueProviderNode).getProvidedValues()
                                        if (expression.contains(data)) return expression.get(data)
                                    }
                                    node!!.getKindSet() and mask != 0 && node is NodeDelegator -> {
                                        // A single matching delegate is visited in place; more are stacked
                                        var descendantDelegatingNode =
                                            (node as NodeDelegator).getDelegate()
                                        var count = 0
                                        while (descendantDelegatingNode != null) {
                                            if (descendantDelegatingNode.getKindSet() and mask != 0) {
                                                // On the first match the delegate replaces node and
                                                // is searched next through continue. From the second
                                                // match on, the saved node and each later delegate
                                                // are pushed onto branches instead.
                                                if (++count > 1) {
                                                    if (branches == null) {
                                                        branches = ElementVector(arrayOfNulls(16), 0)
                                                    }
                                                    if (node != null) {
                                                        branches?.add(node)
                                                        node = null
                                                    }
                                                    branches?.add(descendantDelegatingNode)
                                                } else {
                                                    node = descendantDelegatingNode
                                                }
                                            }
                                            descendantDelegatingNode = descendantDelegatingNode.getChild()
                                        }
                                        if (count == 1) continue
                                    }
                                }
                                // Takes the next stacked branch to search once the current node is
                                // finished.
                                node = NodeTraversal.pop(branches)
                            }
                        }
                        topMostKeyNode = topMostKeyNode.getParent()
                    }
                }
                parent = parent.getParentHost()
                // Moving up to the next host restarts the scan at the tail of that host's node
                // chain.
                topMostKeyNode = parent?.getNodeChain()?.getTail()
            }
        }
        // Reached only when no ancestor provides the key.
        return data.getDefaultFactory().invoke()
    }
}
