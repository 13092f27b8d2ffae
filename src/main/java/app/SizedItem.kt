/*
 * Wraps another coordinator and hands its measurement to a swappable MeasuringNode. An optional
 * inner delegate measures first and records its limits in delegateLimits. The outer measure reads
 * those limits when the node is a ConstraintAwareNode, so the delegate pass must run first.
 * Placement saves the shared PlacedItem.Placement state, sets this item's width and direction,
 * places the children and then restores the saved state.
 */
package app

import kotlin.jvm.JvmField
import kotlin.jvm.JvmName

internal class SizedItem(
    size: TreeNode,
    style: MeasuringNode,
) : Coordinator(size) {

    private var measuringNode: MeasuringNode = style

    /**
     * Stays null until NodeDelegate.measure runs; the outer measure dereferences it with !! for
     * constraint-aware nodes.
     */
    private var delegateLimits: SizeLimits? = null

    /**
     * Created up front only when the tree node has a root; otherwise ensureDelegate creates it
     * later.
     */
    private var delegate: MeasureDelegate? = if (size.getRoot() != null) NodeDelegate() else null

    private inner class NodeDelegate : MeasureDelegate(this@SizedItem) {

        override fun measure(len: Long): PlacedItem {
            MeasureDelegate.applyConstraints(this, len)
            // Stores the constraints this pass used, for the outer measure to pass on as reference
            // limits.
            delegateLimits = SizeLimits.from(len)
            val node = typedObject
            // Requires the wrapped coordinator to already have its own delegate; a null there
            // throws.
            val wrappedDelegate = requireWrapped().accessCounter()!!
            MeasureDelegate.setResult(this, node.measureNode(this, wrappedDelegate, len))
            return this
        }

        override fun calculateAlignment(constraints: AlignmentKey): Int {
            // Each computed line is cached under its key before it is returned.
            return AlignmentMath.calculate(this as AlignmentHost, constraints).also {
                alignmentCache().put(constraints, it)
            }
        }
    }

    override fun accessCounter(): MeasureDelegate? = delegate

    override fun setAccessCounter(sizeAnimation: MeasureDelegate?) {
        delegate = sizeAnimation
    }

    /**
     * Creates a delegate only when none exists, so an existing one and its state are kept.
     */
    override fun ensureDelegate() {
        if (accessCounter() == null) {
            setAccessCounter(NodeDelegate())
        }
    }

    @get:JvmName("readTypedObject")
    @set:JvmName("cancelAll")
    var typedObject: MeasuringNode
        get() = measuringNode
        set(layout) {
            measuringNode = layout
        }

    override fun tail(): NodeChain.Link {
        return (typedObject.chainLink())
    }

    @JvmName("RemoteActionCompatParcelizer")
    fun requireWrapped(): Coordinator = wrapped()!!

    override fun calculateAlignment(constraints: AlignmentKey): Int {
        // Prefers the delegate's answer and falls back to direct calculation when there is no
        // delegate or it returns null.
        return accessCounter()?.alignmentOf(constraints)
            ?: AlignmentMath.calculate(
                this as AlignmentHost,
                constraints,
            )
    }

    override fun performDraw(measuredWidth: DrawTarget) {
        // Wrapped content is drawn first, so the outline is painted on top of it.
        requireWrapped().draw(measuredWidth)
        if (!Owners.ownerOf(treeNode()).isOutlineEnabled()) {
            return
        }
        drawBounds(measuredWidth, boundsPaint)
    }

    override fun measure(env: Long): PlacedItem {
        Coordinator.applyConstraints(this, env)
        val node = typedObject
        // A ConstraintAwareNode also gets the delegate's measured size and recorded limits, so it
        // can measure relative to the earlier pass.
        val measurables = if (node is ConstraintAwareNode) {
            val wrappedNode = requireWrapped()
            val currentDelegate = accessCounter()!!
            val delegateResult = currentDelegate.measureResult()
            // Width and height are packed into one Long, the same scheme IntSize reads back.
            val delegateSize = SizePacking.pack(delegateResult.width(), delegateResult.height())
            val limits = delegateLimits!!
            node.measureWithReference(this, wrappedNode, env, delegateSize, limits.packed())
        } else {
            node.measureNode(this, requireWrapped(), env)
        }
        setResult(measurables)
        onMeasured()
        return this as PlacedItem
    }

    override fun placeAt(position: Long, noBlobTypedObject: Float, typedObjectOrMarker: (LayerSettings) -> Unit) {
        super.placeAt(position, noBlobTypedObject, typedObjectOrMarker)
        // When skipped, neither onPlaced nor child placement runs.
        if (shouldSkipChildPlacement()) return
        onPlaced()

        // These locals capture the shared placement state so it can be restored after the children
        // are placed.
        val MAX_CHAR_HEIGHT = PlacedItem.Placement
        val parentWidth = measuredSize().width
        val direction = layoutDirection()
        val scrollwriteTo = PlacedItem.Placement.coordinates()
        val messageAnchor = PlacedItem.Placement.Companion.parentWidth(PlacedItem.Placement)
        val localExtras = PlacedItem.Placement.Companion.parentDirection(PlacedItem.Placement)
        val delegateState = PlacedItem.Placement.delegateState()
        PlacedItem.Placement.setParentWidth(parentWidth)
        PlacedItem.Placement.setParentDirection(direction)

        // Children are placed with this item's size and direction, then the previous placement state is restored.
        val textChangeDetector = PlacedItem.Placement.Companion.configureForAlignment(MAX_CHAR_HEIGHT, this as AlignmentHost)
        measureResult().placeChildren()
        (this as AlignmentHost).setAlignmentPass(textChangeDetector)
        // Restoring the state lets the caller keep placing its siblings with its own width and
        // direction.
        PlacedItem.Placement.setParentWidth(messageAnchor)
        PlacedItem.Placement.setParentDirection(localExtras)

        PlacedItem.Placement.setCoordinates(scrollwriteTo)
        PlacedItem.Placement.setDelegateState(delegateState)
    }

    companion object {
        @JvmField
        val boundsPaint = PaintFactory.newPaint().apply {
            setColor(ColorValue.outlineColor())
            setStrokeWidth(1f)
            setStyle(PaintMode.stroke())
        }
    }
}
