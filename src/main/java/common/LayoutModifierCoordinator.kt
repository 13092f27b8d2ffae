/*
 * Coordinator for a layout tree node that owns a TailNode, attaches itself to it on construction
 * and reports it as its modifier-chain node. Measuring first marks every child NotUsed, then runs
 * the node's measure policy over the child list and stores the result. Intrinsic sizes go straight
 * to the node's intrinsics policy. Drawing and hit testing walk the node's sorted children. When
 * the node has a lookahead root, an inner LookaheadImpl repeats the same measuring steps against
 * lookahead passes, lookahead children and lookahead intrinsics.
 */
package common

class LayoutModifierCoordinator(layoutNode: LayoutTreeNode) : Coordinator(layoutNode) {
    /**
     * Property initializers run before init, so this TailNode already exists when the init block
     * attaches the coordinator to it.
     */
    private val layerCache: TailNode = TailNode()
    /**
     * Holds the lookahead measurer. Null means no lookahead; lookahead() reads it and setLookahead
     * replaces it.
     */
    private var profileSnapshot: LookaheadMeasurer? = null

    init {
        tailNode().attachCoordinator(this)
        // A lookahead measurer is created up front only when the node already has a lookahead
        // root; otherwise ensureLookahead can add one later.
        profileSnapshot = if (layoutNode.lookaheadRoot() != null) LookaheadImpl() else null
    }

    companion object {
        // Paint used to outline the bounds when the owner asks for it.
        @JvmField
        val boundsPaint: DrawPaint

        /**
         * Built once when the class loads and shared by every instance: a one-pixel stroke style,
         * so drawBorder outlines the bounds rather than filling them.
         */
        init {
            val paint = PaintFactory.newPaint()
            paint.setColor(ColorValue.Defaults.boundsColor())
            paint.setStrokeWidth(1.0f)
            paint.setStyle(PaintStyle.Defaults.strokeStyle())
            boundsPaint = paint
        }
    }

    override fun coordinatorNode(): ModifierChain.Node {
        // The cast throws ClassCastException if the TailNode is not a ModifierChain.Node.
        return tailNode() as ModifierChain.Node
    }

    override fun ensureLookahead() {
        val t = lookahead()
        // Idempotent: an existing measurer, including one made in init, is kept.
        if (t == null) {
            setLookahead(LookaheadImpl())
        }
    }

    override fun measure(position: Long): MeasuredItem {
        // The Long argument is recorded as constraints before measuring and is the same value
        // handed to the measure policy.
        Coordinator.applyConstraints(this, position)
        val children = layoutNode().childrenVector()
        val childCount = children.size()
        // The do-while runs its body before testing, so this guard keeps an empty child vector
        // from reading index 0.
        if (childCount > 0) {
            val nodes = children.content()
            var i = 0
            do {
                (nodes[i] as LayoutTreeNode).measureDelegate().setUsage(LayoutTreeNode.ParentUsage.NotUsed)
            } while (++i < childCount)
        }
        setMeasureResult(layoutNode().measurePolicy().runMeasure(this, layoutNode().childList(), position))
        // onMeasured runs only after the new result is stored. The coordinator itself is returned
        // as the measured item.
        onMeasured()
        return this
    }

    override fun minIntrinsicWidth(beginAction: Int): Int {
        return layoutNode().intrinsicsPolicy().minIntrinsicWidthOf(beginAction)
    }

    override fun maxIntrinsicWidth(porterDuffColor: Int): Int {
        return layoutNode().intrinsicsPolicy().maxIntrinsicWidthOf(porterDuffColor)
    }

    override fun minIntrinsicHeight(beginAction: Int): Int {
        return layoutNode().intrinsicsPolicy().minIntrinsicHeightOf(beginAction)
    }

    override fun maxIntrinsicHeight(dimension: Int): Int {
        return layoutNode().intrinsicsPolicy().maxIntrinsicHeightOf(dimension)
    }

    override fun placeAt(position: Long, zIndex: Float, layerBlock: ((LayerScope) -> Unit)?) {
        // The superclass places first. If placement is then skipped, afterPlacement and onPlaced
        // are not called.
        super.placeAt(position, zIndex, layerBlock)
        if (skipsPlacement()) {
            return
        }
        afterPlacement()
        layoutNode().measureDelegate().onPlaced()
    }

    override fun alignmentPosition(begin: AlignmentKey): Int {
        val delegate = lookahead()
        val i: Int
        // The lookahead alignment takes precedence when a lookahead measurer exists. Otherwise a
        // key missing from the measured alignment lines yields Int.MIN_VALUE, for example a key
        // the policy never reported.
        if (delegate != null) {
            i = delegate.alignmentOf(begin)
        } else {
            val integer = measureResult().alignmentLines().get(begin) as Int?
            i = integer ?: Int.MIN_VALUE
        }
        return i
    }

    override fun drawContent(openTab: DrawCanvas) {
        // The owner is looked up only to read its show-layout-bounds flag after the children are
        // drawn.
        val setSlideOffsetTranslationCornerRadius = NodeOwners.ownerOf(layoutNode())
        val outflow = layoutNode().sortedChildren()
        val errorMessage = outflow.size()
        if (errorMessage > 0) {
            val dispatcher = outflow.content()
            var mStatsBuffer = 0
            // Children are drawn from index 0 upward and unplaced ones are skipped, so later
            // children paint over earlier ones. The border comes last, on top of them all.
            do {
                val ordinalDesc = dispatcher[mStatsBuffer] as LayoutTreeNode
                if (ordinalDesc.isPlaced()) {
                    ordinalDesc.draw(openTab)
                }
            } while (++mStatsBuffer < errorMessage)
        }
        if (setSlideOffsetTranslationCornerRadius.showLayoutBounds()) {
            drawBorder(openTab, boundsPaint)
        }
    }

    override fun hitTestChildren(baseTrackStart: Coordinator.HitTestSource, begin: Long, selectedBrightness: HitResultList, isVertical: Boolean, operationType: Boolean) {
        // Children are tested only if the source accepts this node and the point either lies
        // inside it or, with isVertical set, is a finite distance from the bounds within the touch
        // target size. Infinite or NaN means out of reach.
        val outflow = baseTrackStart.accepts(layoutNode())
        var native1 = false
        var method = operationType
        if (outflow) {
            if (containsPoint(begin)) {
                native1 = true
            } else if (isVertical) {
                val f = distanceToBounds(begin, touchTargetSize())
                if (!f.isInfinite() && !f.isNaN()) {
                    // A touch near the bounds counts as a hit outside the layer.
                    method = false
                    native1 = true
                }
            }
        }
        if (native1) {
            // The start index saved here is restored after the loop, whether the loop breaks early
            // or runs to the end.
            val savedIndex = HitResultList.startIndex(selectedBrightness)
            val outflow2 = layoutNode().sortedChildren()
            var dirty = outflow2.size()
            if (dirty > 0) {
                val dispatcher = outflow2.content()
                // The walk starts at size minus one. For example, three children are tried at
                // indexes 2, 1, 0.
                dirty--
                // Children are tested from the topmost one down.
                do {
                    val ordinalDesc = dispatcher[dirty] as LayoutTreeNode
                    if (ordinalDesc.isPlaced()) {
                        baseTrackStart.hitTest(ordinalDesc, begin, selectedBrightness, isVertical, method)
                        if (selectedBrightness.hasHit()) {
                            // A hit stops the search unless the child's outer layer shares input.
                            // In that case its hits are accepted and lower children are still
                            // tested.
                            if (!ordinalDesc.outerLayer().sharesInput()) {
                                break
                            }
                            selectedBrightness.acceptHits()
                        }
                    }
                } while (--dirty >= 0)
            }
            HitResultList.restoreIndex(selectedBrightness, savedIndex)
        }
    }

    override fun setLookahead(linkSource: LookaheadMeasurer) {
        profileSnapshot = linkSource
    }

    fun tailNode(): TailNode {
        return layerCache
    }

    override fun lookahead(): LookaheadMeasurer? {
        return profileSnapshot
    }

    /**
     * Mirrors the outer coordinator's measuring for the lookahead pass, working on the owner
     * node's lookahead structures.
     */
    private inner class LookaheadImpl : LookaheadMeasurer(this@LayoutModifierCoordinator) {
        override fun lookaheadMeasure(constraints: Long): MeasuredItem {
            val delegate = this
            LookaheadMeasurer.recordConstraints(delegate, constraints)
            val children = ownerNode().childrenVector()
            val childCount = children.size()
            if (childCount > 0) {
                val nodes = children.content()
                var i = 0
                do {
                    // The !! throws NullPointerException if any child has no lookahead pass.
                    val pass = (nodes[i] as LayoutTreeNode).lookaheadPass()!!
                    pass.updateUsage(LayoutTreeNode.ParentUsage.NotUsed)
                } while (++i < childCount)
            }
            // The policy runs on the lookahead child list. Its result is stored on this delegate,
            // which is returned as the measured item.
            LookaheadMeasurer.applyResult(delegate, ownerNode().measurePolicy().runMeasure(this, ownerNode().lookaheadChildList(), constraints))
            return delegate
        }

        override fun alignmentOf(atomicGifPlaybackImport: AlignmentKey): Int {
            val integer = lookaheadResult().alignmentLines().get(atomicGifPlaybackImport) as Int?
            val intValue: Int
            if (integer != null) {
                intValue = integer
            } else {
                intValue = Int.MIN_VALUE
            }
            // The value is cached even when it is Int.MIN_VALUE. For example, a missing key stores
            // and returns Int.MIN_VALUE.
            cachedAlignments().put(atomicGifPlaybackImport, intValue)
            return intValue
        }

        override fun placeChildren() {
            // Placement is handed to the owner's lookahead pass, which must exist or !! throws.
            val modeStrings = ownerNode().lookaheadPass()!!
            modeStrings.layoutChildren()
        }

        override fun minWidth(i: Int): Int {
            val offset = ownerNode().intrinsicsPolicy()
            // All four intrinsics use the policy's lookahead variants, with the argument passed
            // unchanged.
            val result = offset.lookaheadMinWidthOf(i)
            return result
        }

        override fun maxWidth(j: Int): Int {
            val index = ownerNode().intrinsicsPolicy()
            val result = index.lookaheadMaxWidthOf(j)
            return result
        }

        override fun minHeight(i: Int): Int {
            val docRoot = ownerNode().intrinsicsPolicy()
            val i2 = docRoot.lookaheadMinHeightOf(i)
            return i2
        }

        override fun maxHeight(j: Int): Int {
            val initNum = ownerNode().intrinsicsPolicy()
            val im = initNum.lookaheadMaxHeightOf(j)
            return im
        }
    }
}
