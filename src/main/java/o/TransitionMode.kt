/*
 * Draws the draw nodes of a node chain through one shared drawing scope, to which every
 * DrawingScope call is delegated. draw makes a node current and points the scope's metrics,
 * direction, canvas and size at its coordinator while the node draws. It then puts the previous
 * values back, so nested calls unwind correctly. drawNext, called while a node draws, starts from
 * that current node and walks on to the following draw elements, or hands off to an inner
 * coordinator. drawNodes runs the same walk from a given head.
 */
package o

class TransitionMode(
    private val transition: CanvasScope = CanvasScope(),
) : DrawingScope by transition, ContentScope {
    /**
     * Set only while draw runs, so drawNext fails on the !! below if called at any other time.
     */
    private var currentMode: DrawNode? = null

    // Draws the following draw nodes of the chain, or the inner coordinator when there are none.
    override fun drawNext() {
        val canvas = context().canvas()
        val mode = currentMode!!
        val handle = mode as NodeHandle
        var entry: NodeChain.Element? = NodeLookup.nextDrawElement(handle)
        if (entry != null) {
            // The same kind mask selects draw elements in every method here.
            val drawKind = NodeKinds.mask(4)
            // A stack of elements still to visit. It is created only when a delegating element has
            // two or more matching delegates, and it starts with room for 16.
            var pending: BufferStore<NodeChain.Element?>? = null
            while (entry != null) {
                if (entry is DrawNode) {
                    drawNode(entry, canvas)
                } else if ((entry.kindMask() and drawKind) != 0 && entry is DelegatingElement) {
                    // A single matching delegate is visited in place; further ones are queued.
                    var child = entry.firstDelegate()
                    var count = 0
                    while (child != null) {
                        if ((child.kindMask() and drawKind) != 0) {
                            count++
                            if (count == 1) {
                                entry = child
                            } else {
                                // For delegates A (match), B (no match) and C (match): A is held
                                // in entry, and at C both A and C are pushed and entry is cleared.
                                if (pending == null) {
                                    pending = BufferStore(arrayOfNulls<NodeChain.Element>(16), 0)
                                }
                                if (entry != null) {
                                    pending?.add(entry)
                                    entry = null
                                }
                                pending?.add(child)
                            }
                        }
                        child = child.next()
                    }
                    // With exactly one match, the loop goes on with that delegate and pops
                    // nothing. With none, it pops the next queued element.
                    if (count == 1) {
                        continue
                    }
                }
                // Reached after a draw node or an expanded delegating element. The walk ends once
                // this yields null.
                entry = NodeUtils.pop(pending)
            }
        } else {
            var coordinator = NodeUtils.coordinatorFor(handle, NodeKinds.mask(4))
            // If this node ends its coordinator's chain, drawing moves to the inner coordinator,
            // which must exist.
            if (coordinator.lastElement() === mode.element()) {
                coordinator = coordinator.inner()!!
            }
            coordinator.draw(canvas)
        }
    }

    /**
     * Draws one node through its coordinator's owner's shared scope, at the coordinator's size
     * converted for drawing.
     */
    fun drawNode(mode: DrawNode, canvas: DrawingCanvas) {
        val coordinator = NodeUtils.coordinatorFor(mode as NodeHandle, NodeKinds.mask(4))
        val size = SizeUtils.toDrawSize(coordinator.size())
        coordinator.owner().sharedScope().draw(canvas, size, coordinator, mode)
    }

    /**
     * Repeats drawNext's walk from head, but calls draw directly with the given size and
     * coordinator instead of looking up each node's own coordinator.
     */
    fun drawNodes(canvas: DrawingCanvas, size: Long, coordinator: Coordinator, head: NodeChain.Element) {
        val drawKind = NodeKinds.mask(4)
        var pending: BufferStore<NodeChain.Element?>? = null
        var entry: NodeChain.Element? = head
        while (entry != null) {
            if (entry is DrawNode) {
                draw(canvas, size, coordinator, entry)
            } else if ((entry.kindMask() and drawKind) != 0 && entry is DelegatingElement) {
                // A single matching delegate is visited in place; further ones are queued.
                var child = entry.firstDelegate()
                var count = 0
                while (child != null) {
                    if ((child.kindMask() and drawKind) != 0) {
                        count++
                        if (count == 1) {
                            entry = child
                        } else {
                            if (pending == null) {
                                pending = BufferStore(arrayOfNulls<NodeChain.Element>(16), 0)
                            }
                            if (entry != null) {
                                pending?.add(entry)
                                entry = null
                            }
                            pending?.add(child)
                        }
                    }
                    child = child.next()
                }
                if (count == 1) {
                    continue
                }
            }
            entry = NodeUtils.pop(pending)
        }
    }

    fun draw(canvas: DrawingCanvas, size: Long, coordinator: Coordinator, mode: DrawNode) {
        // Kept so that a nested draw, reached through drawNext, gives control back to the outer
        // node.
        val previousMode = currentMode
        currentMode = mode
        val direction = coordinator.direction()

        // Remember the current draw parameters so they can be put back afterwards.
        val saved = transition.params()
        val savedMetrics = saved.metrics()
        val savedDirection = saved.direction()
        val savedCanvas = saved.canvas()
        val savedSize = saved.size()

        val params = transition.params()
        params.setMetrics(coordinator as Metrics)
        params.setDirection(direction)
        params.setCanvas(canvas)
        params.setSize(size)

        canvas.save()
        mode.draw(this)
        canvas.restore()

        val restored = transition.params()
        restored.setMetrics(savedMetrics)
        restored.setDirection(savedDirection)
        restored.setCanvas(savedCanvas)
        restored.setSize(savedSize)
        // Restoring the previous node lets the outer node's drawNext continue from its own place
        // in the chain.
        currentMode = previousMode
    }
}
