/*
 * Finds the first focus target reachable from a node, tries to focus it and returns whether that
 * worked. It first walks the node itself and, for delegating nodes, their delegates. It then
 * searches the node's descendants depth first, using an explicit stack. Both searches use the same
 * kind mask to decide which delegates and descendants to enter, and they stop at the first
 * FocusTargetNode met.
 */
package o

import androidx.compose.ui.focus.FocusTargetNode
import ui.ElementChain
import o.ElementVector
import ui.NodeTraversal

object BringIntoViewResponderElement {
    /**
     * Looks for the first [FocusTargetNode], first in [node] and its delegates, then among its
     * children, and returns the result of focusing it; false when there is none.
     */
    @JvmStatic
    fun valueOf(node: `DefaultLazyKey$Companion$CREATOR$1`): Boolean {
        // The cast throws ClassCastException if the node is not this implementation;
        // readTypedObject() on it supplies the starting node.
        val impl = node as `ContentInfoCompat$BuilderCompatImpl`
        // Kind mask compared with selfKindMask and aggregateChildMask below to pick the nodes
        // worth visiting.
        val mask = `DisplayCutoutCompat$Api30Impl`.cancelAll(1024)

        // The node itself and its delegates.
        var current: ElementChain.Node? = impl.readTypedObject()
        // Created only when a delegating node has two or more matching delegates, so the
        // single-delegate case allocates nothing.
        var pending: ElementVector<ElementChain.Node>? = null
        while (current != null) {
            if (current is FocusTargetNode) {
                // A target whose values().valueOf() is true is focused directly. Otherwise the
                // request goes through SnapshotApplyConflictException.valueOf with a lambda that
                // focuses the target, and either result is returned at once.
                return if (current.values().valueOf()) {
                    RippleContainer.cancelAll(current)
                } else {
                    SnapshotApplyConflictException.valueOf(
                        current,
                        BackgroundElement.cancelAll.INotificationSideChannel()
                    ) { target: FocusTargetNode -> RippleContainer.cancelAll(target) }
                }
            }
            if ((current.selfKindMask() and mask) != 0 && current is `ContentInfoCompat$Compat`) {
                var delegate: ElementChain.Node? = current.AudioAttributesImplBaseParcelizer()
                var count = 0
                while (delegate != null) {
                    if ((delegate.selfKindMask() and mask) != 0) {
                        // Example with delegates A (match), B (no match) and C (match): A becomes
                        // current. C raises count to 2, so A and C are both pushed and current is
                        // cleared, and the search goes on from pending.
                        if (++count == 1) {
                            current = delegate
                        } else {
                            if (pending == null) {
                                pending = ElementVector<ElementChain.Node>(arrayOfNulls(16), 0)
                            }
                            if (current != null) {
                                pending?.add(current)
                                current = null
                            }
                            pending?.add(delegate)
                        }
                    }
                    delegate = delegate.child()
                }
                if (count == 1) {
                    // With exactly one match, walking goes on from that delegate without touching
                    // the stack.
                    continue
                }
            }
            // Takes the next pending node; the loop ends once this yields null.
            current = NodeTraversal.pop(pending)
        }

        // Then the children, depth first.
        check(impl.readTypedObject().isAttached()) { "visitChildren called on an unattached node" }
        val branches = ElementVector<ElementChain.Node>(arrayOfNulls(16), 0)
        val child = impl.readTypedObject().child()
        // When there is no direct child, NodeTraversal.addChildren fills the stack from the node
        // instead.
        if (child == null) {
            NodeTraversal.addChildren(branches, impl.readTypedObject())
        } else {
            branches.add(child)
        }
        while (branches.isNotEmpty()) {
            // Taking from the end makes branches a stack, so the most recently added subtree is
            // searched first.
            val top = branches.removeAt(branches.size() - 1)
            // When no bit of the mask is in the aggregate mask, the node's chain is not walked and
            // its children are queued instead.
            if ((top.aggregateChildMask() and mask) == 0) {
                NodeTraversal.addChildren(branches, top)
                continue
            }
            var branch: ElementChain.Node? = top
            // Walks along child() to the first node carrying the kind bit, then runs the same
            // delegate search as above from it.
            while (branch != null) {
                if ((branch.selfKindMask() and mask) != 0) {
                    var stack: ElementVector<ElementChain.Node>? = null
                    while (branch != null) {
                        if (branch is FocusTargetNode) {
                            return if (branch.values().valueOf()) {
                                RippleContainer.cancelAll(branch)
                            } else {
                                SnapshotApplyConflictException.valueOf(
                                    branch,
                                    BackgroundElement.cancelAll.INotificationSideChannel()
                                ) { target: FocusTargetNode -> RippleContainer.cancelAll(target) }
                            }
                        }
                        if ((branch.selfKindMask() and mask) != 0 && branch is `ContentInfoCompat$Compat`) {
                            var delegate: ElementChain.Node? = branch.AudioAttributesImplBaseParcelizer()
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.selfKindMask() and mask) != 0) {
                                    if (++count == 1) {
                                        branch = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = ElementVector<ElementChain.Node>(arrayOfNulls(16), 0)
                                        }
                                        if (branch != null) {
                                            stack?.add(branch)
                                            branch = null
                                        }
                                        stack?.add(delegate)
                                    }
                                }
                                delegate = delegate.child()
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        branch = NodeTraversal.pop(stack)
                    }
                    // After that search the rest of this chain is not walked; the outer loop moves
                    // to the next stacked branch.
                    break
                }
                branch = branch.child()
            }
        }
        // Reached only when neither search met a FocusTargetNode.
        return false
    }
}
