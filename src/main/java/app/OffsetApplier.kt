/*
 * Wraps another NodeApplier so that index-based changes made at the top level land a fixed offset
 * further along in the delegate's current node. Once down has entered a child node, indices pass
 * through unshifted until the matching up returns to the top level. Navigation and current are
 * forwarded as they are, and clear is always rejected.
 */
package app

/**
 * Forwards all changes to [delegate], shifting indices by [offset] while no
 * nested down call is open.
 */
class OffsetApplier<N : Any>(
    private val delegate: NodeApplier<N>,
    private val offset: Int
) : NodeApplier<N> {
    /**
     * Number of down calls not yet matched by an up call.
     */
    private var depth = 0

    override fun current(): N = delegate.current()

    override fun down(root: N) {
        depth++
        delegate.down(root)
    }

    override fun up() {
        if (depth <= 0) {
            RuntimeErrors.fail("OffsetApplier up called with no corresponding down")
        }
        depth--
        delegate.up()
    }

    override fun insert(index: Int, instance: N) {
        // With offset 3 and depth 0, insert(0, x) reaches the delegate as insert(3, x); after one
        // down it goes through as insert(0, x).
        delegate.insert(index + if (depth == 0) offset else 0, instance)
    }

    override fun attach(method: Int, instance: N) {
        delegate.attach(method + if (depth == 0) offset else 0, instance)
    }

    override fun remove(from: Int, count: Int) {
        delegate.remove(from + if (depth == 0) offset else 0, count)
    }

    override fun move(fromPosition: Int, toPosition: Int, inst: Int) {
        // This local shadows the field, so both positions get the same shift and the count is left
        // alone.
        val offset = if (depth == 0) this.offset else 0
        delegate.move(fromPosition + offset, toPosition + offset, inst)
    }

    override fun clear() {
        RuntimeErrors.fail("Clear is not valid on OffsetApplier")
    }

    override fun onBeginChanges() = NodeApplierDefaults.onBeginChanges(this)

    override fun onEndChanges() = NodeApplierDefaults.onEndChanges(this)
}
