/*
 * Base for renderers that measure alignment positions and build layout results. positionOf adds
 * one half of the packed offset to the measured value. layout checks both sizes, then returns a
 * result whose place runs the caller's block with the shared layoutRequested scope. applyLayout
 * invalidates the lines of either the context's own owner or its parent owner.
 */
package o

abstract class BaseSizeRenderer : LayoutElement(), MeasureContext {
    val layoutRequested: LayoutElement.Scope = ScopeFactory.create(this)

    abstract val isReady: Boolean

    var isEncore: Boolean = false

    var isAligning: Boolean = false

    abstract val sizeSpec: LayoutResult

    abstract val packedSize: Long

    abstract fun copy(): BaseSizeRenderer

    override val isRecycled: Boolean
        get() = false

    abstract fun refresh()

    /** Returns [Int.MIN_VALUE] when the key has no position. */
    final override fun positionOf(result: AlignmentKey): Int {
        // An unready renderer reports no position, the same as an unmeasured key.
        if (!isReady) return Int.MIN_VALUE
        val size = measure(result)
        if (size == Int.MIN_VALUE) return Int.MIN_VALUE
        // FixedSpec keys take the first packed half and other keys the second; measure 10 with
        // first half 3 gives 13.
        val extension = if (result is FixedSpec) {
            PackedIntPair.first(packedOffset())
        } else {
            PackedIntPair.second(packedOffset())
        }
        return size + extension
    }

    protected fun applyLayout(layout: LayoutContext) {
        // If the parent context belongs to another node, this owner's lines are invalidated;
        // otherwise only the parent owner's lines are, if it has one.
        if (layout.parentContext?.node() != layout.node()) {
            layout.linesOwner().lines().invalidate()
        } else {
            layout.linesOwner().parentOwner()?.lines()?.invalidate()
        }
    }

    override fun layout(
        width: Int,
        height: Int,
        values: Map<AlignmentKey, Int>,
        block: (LayoutElement.Scope) -> Unit,
    ): LayoutResult {
        // Both dimensions have to fit into 24 bits.
        check((width and 0xffffff.inv()) == 0 && (height and 0xffffff.inv()) == 0) {
            "Size($width x $height) is out of range. Each dimension must be between 0 and 16777215."
        }
        return object : LayoutResult {
            override fun place() {
                block(layoutRequested)
            }

            override fun width(): Int = width

            override fun height(): Int = height

            override fun alignmentValues(): Map<AlignmentKey, Int> = values
        }
    }

    abstract fun measure(result: AlignmentKey): Int
}
