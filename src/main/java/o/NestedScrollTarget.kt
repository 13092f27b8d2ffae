/*
 * Finds the first ClickableItem under the host's root and wraps that item's target in a
 * NestedScrollResult. It walks only nodes whose flags carry one type-mask bit. Siblings of the
 * root's head are scanned in order. Inside each one, a container with a single matching child
 * descends into it directly, while branching children go onto a lazily created BufferStore that is
 * drained through StackPool.pop.
 */
package o

import o.ItemTree.ViewItem

class NestedScrollTarget(private val host: ScrollHost) {

    fun resolve(): NestedScrollResult {
        val root = host.rootNode()
        var candidate: ClickableItem? = null

        // Every flag test below uses this one mask; a node matches when its flags share a bit with
        // it.
        val scrollingBit = NodeKinds.typeMask(8)

        // If the root's aggregate flags lack the bit, no node is visited and candidate stays null.
        if ((NodeChain.aggregateFlags(root) and scrollingBit) != 0) {
            var current: ViewItem? = root.head()
outer@      while (current != null) {
                if ((current.flags() and scrollingBit) != 0) {
                    var stack: BufferStore<ViewItem>? = null
                    var cursor: ViewItem? = current
                    var nonScrollingChain = false

                    while (cursor != null) {
                        if (cursor is ClickableItem) {
                            candidate = cursor
                            break@outer
                        }
                        // Only matching containers are expanded; any other non-clickable node
                        // falls through to the next pending entry.
                        if ((cursor.flags() and scrollingBit) != 0 && cursor is ContainerItem) {
                            var child: ViewItem? = cursor.children()
                            var scrollingCount = 0
                            var lastScrolling: ViewItem? = null

                            // Example: with children A, B and C where A and C match, the count
                            // reaches 2 at C, so A and then C are pushed; if only A matches,
                            // lastScrolling is A.
                            while (child != null) {
                                if ((child.flags() and scrollingBit) != 0) {
                                    scrollingCount++
                                    if (scrollingCount == 1) {
                                        // first matching child; kept aside until a second one shows up
                                        lastScrolling = child
                                        nonScrollingChain = true
                                    } else {
                                        if (stack == null) {
                                            // Created at the first second match, with room for 16
                                            // entries and size 0.
                                            stack = BufferStore(arrayOfNulls<ViewItem>(16), 0)
                                        }
                                        if (nonScrollingChain) {
                                            // a second match: the first one goes onto the stack as well
                                            if (lastScrolling != null) {
                                                stack.push(lastScrolling)
                                            }
                                            nonScrollingChain = false
                                            lastScrolling = null
                                        }
                                        stack.push(child)
                                    }
                                }
                                child = child.nextSibling()
                            }

                            if (scrollingCount == 1) {
                                // exactly one matching child: descend into it without using the stack
                                cursor = lastScrolling
                                continue
                            }
                        }
                        // continue with the next pending node, if any
                        cursor = StackPool.pop(stack)
                    }
                }

                // The sibling scan ends at the first visited node whose subtree flags lack the
                // bit.
                if ((current.subtreeFlags() and scrollingBit) == 0) break@outer
                current = current.nextSibling()
            }
        }

        // Traversal is expected to always find a ClickableItem
        val target = candidate!!.target()
        return NestedScrollResult(target, false, host, ScrollState())
    }
}
