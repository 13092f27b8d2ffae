/*
 * Lays out measured placeables in a single run along a vertical or horizontal main axis and places
 * them, optionally through per-item placement animations. The constructor totals the main-axis
 * sizes and finds the largest cross-axis extent. measure() then fills a packed array of per-item
 * x,y offsets: the cross axis comes from the alignment and the main axis is stacked from a start
 * position. shiftBy() moves those offsets, and optionally the animation offsets, unless the layout
 * is frozen. place() must run after measure(): it resolves each item's offset through its
 * animation, mirrors it for reverse layout, adds the origin and places the item.
 */
package app

class ArrangementLayout(
    override val totalSize: Int,
    private val modules: List<MeasuredPlaceable>,
    val vertical: Boolean,
    private val horizontalAlignment: ItemAlignment.Horizontal?,
    private val verticalAlignment: ItemAlignment.Vertical?,
    private val layoutDirection: ReadingDirection,
    private val reverseLayout: Boolean,
    private val spacing: Int,
    private val extraSpace: Int,
    private val trailingSpace: Int,
    private val origin: PixelOffset,
    val tag: Any?,
    val key: Any?,
    private val placeables: PlacementAnimator
) : MeasuredLayoutItem {
    /** Actual position on main axis. */
    override var position: Int = 0
        private set

    /**
     * Set by measure() to minus the spacing; place() subtracts an item's size from it to get the
     * main-axis coordinate at or before which the item lies before the start.
     */
    private var negStartPadding: Int = 0

    /** Main axis coordinate past which an item lies beyond the end. */
    private var endOffset: Int = 0
    /**
     * While true, shiftBy() returns without moving anything.
     */
    private var frozen: Boolean = false

    /**
     * Int.MIN_VALUE means measure() has not run yet, and place() rejects that state.
     */
    private var mainAxisSize: Int = Int.MIN_VALUE

    /** Sum of the items' main axis sizes. */
    override val size: Int
    val totalSizeWithSpacing: Int
    val maxCrossSize: Int
    /**
     * Two slots per item: index i*2 holds x and i*2+1 holds y, so item 1's offset is in slots 2
     * and 3.
     */
    private val offsets = IntArray(modules.size * 2)

    init {
        var sumSizes = 0
        var maxCrossSize = 0
        modules.forEach { item ->
            sumSizes += if (vertical) item.height else item.width
            maxCrossSize = maxOf(maxCrossSize, if (vertical) item.width else item.height)
        }
        this.size = sumSizes
        // Trailing space is added to the summed sizes and a negative result is clamped to 0, e.g.
        // size 50 with trailingSpace -60 gives 0.
        this.totalSizeWithSpacing = (size + trailingSpace).coerceAtLeast(0)
        this.maxCrossSize = maxCrossSize
    }

    fun getItemCount() = modules.size

    fun getItemKey(index: Int) = modules[index].parentData

    fun measure(mainAxisPosition: Int, crossAxisSize: Int, mainAxisSize: Int) {
        this.position = mainAxisPosition
        this.mainAxisSize = if (vertical) mainAxisSize else crossAxisSize
        // Running main-axis coordinate: in a vertical layout with start 10 and heights 20 and 30,
        // the items get y 10 and 30, and the running value ends at 60.
        var currentMainAxisSize = mainAxisPosition
        for (i in modules.indices) {
            val itemInfo = modules[i]
            if (vertical) {
                // The alignment for the cross axis of the current orientation must be supplied,
                // otherwise this throws IllegalArgumentException.
                requireNotNull(horizontalAlignment) {
                    "null horizontalAlignment when isVertical == true"
                }
                offsets[i * 2] = horizontalAlignment.align(
                    itemInfo.width, crossAxisSize, layoutDirection
                )
                offsets[i * 2 + 1] = currentMainAxisSize
                currentMainAxisSize += itemInfo.height
            } else {
                offsets[i * 2] = currentMainAxisSize
                requireNotNull(verticalAlignment) {
                    "null verticalAlignment when isVertical == false"
                }
                offsets[i * 2 + 1] = verticalAlignment.align(
                    itemInfo.height, mainAxisSize
                )
                currentMainAxisSize += itemInfo.width
            }
        }
        this.negStartPadding = -spacing
        this.endOffset = this.mainAxisSize + extraSpace
    }

    fun getPackedOffset(index: Int) =
        PixelOffset(offsets[index * 2], offsets[index * 2 + 1])

    fun shiftBy(offset: Int, updatePlaceables: Boolean) {
        if (frozen) return

        this.position = position + offset
        for (i in offsets.indices) {
            // Even slots are x and odd slots are y, so only each item's main-axis coordinate
            // moves: shifting a vertical layout by 5 turns y 10 into 15 and leaves x unchanged.
            if (vertical && i % 2 == 1 || !vertical && i % 2 == 0) {
                offsets[i] += offset
            }
        }
        if (updatePlaceables) {
            repeat(getItemCount()) {
                // Any animation for this tag and index is moved by the same amount on the main
                // axis, so it stays in step with the shifted offsets.
                placeables.getAnimation(tag, it)?.also { placeable ->
                    val rawOffset = placeable.rawOffset
                    val x = (if (vertical) rawOffset.x else rawOffset.x + offset)
                    val y = (rawOffset.y + if (vertical) offset else 0)
                    placeable.rawOffset = PixelOffset(x, y)
                }
            }
        }
    }

    fun frozen(frozen: Boolean) {
        this.frozen = frozen
    }

    fun isFrozen() = frozen

    fun place(scope: MeasuredPlaceable.PlacementScope, updatePlaceables: Boolean) {
        require(mainAxisSize != Int.MIN_VALUE) { "position() should be called first" }
        repeat(getItemCount()) { index ->
            val moduleInfo: MeasuredPlaceable = modules[index]
            // Example: spacing 8 and an item size of 20 give a front limit of -28.
            val currentFrontSpace = negStartPadding - sizeOf(moduleInfo)
            val currentBackSpace = endOffset
            var offset = getPackedOffset(index)

            val placeable = placeables.getAnimation(tag, index)
            val placeableScope = if (placeable != null) {
                // When updating, the freshly computed offset becomes the animation's target and
                // the item is placed at that offset.
                if (updatePlaceables) {
                    placeable.targetOffset = offset
                } else {
                    // Otherwise a target that is already set replaces the computed offset, and the
                    // animation's delta is then added to it.
                    if (placeable.targetOffset != ItemPlacementAnimation.UnsetOffset) {
                        offset = placeable.targetOffset
                    }
                    val maxOffset = placeable.offsetDelta

                    val deltaToApply = PixelOffset(
                        offset.x + maxOffset.x,
                        offset.y + maxOffset.y
                    )

                    // True when both the resting offset and the offset plus delta are at or before
                    // the front limit, or both are at or past the end limit. In that case the item
                    // is outside the visible range at both points, so its animation is cancelled,
                    // but the delta is still applied.
                    val hasSmallSpace = (
                        mainAxisOf(offset) <= currentFrontSpace && mainAxisOf(deltaToApply) <= currentFrontSpace) ||
                        (mainAxisOf(offset) >= currentBackSpace && mainAxisOf(deltaToApply) >= currentBackSpace)

                    if (hasSmallSpace) {
                        placeable.cancelAnimation()
                    }
                    offset = deltaToApply
                }
                placeable.layerBlock
            } else {
                defaultLayerBlock
            }

            // Mirror the offset along the main axis for a reversed layout.
            offset = if (reverseLayout) {
                // Example: a main-axis size of 100, y 10 and height 20 give a mirrored y of 70.
                val x = if (vertical) offset.x else mainAxisSize - offset.x - sizeOf(moduleInfo)
                val y = if (vertical) mainAxisSize - offset.y - sizeOf(moduleInfo) else offset.y
                PixelOffset(x, y)
            } else {
                offset
            }

            val finalOffset = PixelOffset(
                offset.x + origin.x,
                offset.y + origin.y
            )
            // Vertical runs use placeWithLayer and horizontal runs use placeRelativeWithLayer,
            // each with the animation's layer block or the default one.
            if (vertical) {
                with(scope) {
                    moduleInfo.placeWithLayer(
                        finalOffset,
                        layerBlock = placeableScope
                    )
                }
            } else {
                with(scope) {
                    moduleInfo.placeRelativeWithLayer(
                        finalOffset,
                        layerBlock = placeableScope
                    )
                }
            }
        }
    }

    /** Coordinate of the offset along the main axis. */
    private fun mainAxisOf(offset: PixelOffset) =
        if (vertical) offset.y else offset.x

    private fun sizeOf(moduleInfo: MeasuredPlaceable) =
        if (vertical) moduleInfo.height else moduleInfo.width
}
