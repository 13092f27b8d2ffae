package o

internal class ActiveStateNode : ElementTree.Node(), ParentApplier, NestedScrollCallback {
    private var active = false
    private var scroller: NestedScroller = NestedScroller()

    /**
     * Only stores the flag; it reaches a parent on the next applyTo call.
     */
    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun applyTo(nestedScrollingParent: NestedScrollingParent) {
        NestedScrollingParents.setActive(nestedScrollingParent, this.active)
        // The registered lambda passes this node, as its NestedScrollCallback, to
        // BringIntoViewResponderElement.valueOf each time it runs.
        NestedScrollingParents.setAction(nestedScrollingParent) {
            BringIntoViewResponderElement.valueOf(this as NestedScrollCallback)
        }
    }
}
