/*
 * Walks a chain of render nodes while forwarding every PairedDevice drawing and unit-conversion
 * call to a BaseRenderScope. dispatchAll and renderNodes visit nodes matching kind mask 4,
 * expanding delegating nodes, and hand each RenderNode to renderWithState, either directly or
 * through renderNode and the owner's shared scope. renderWithState points the delegate's state at
 * the node's host, direction, target and packed size, saves the target, lets the node render
 * against this object, then restores everything. currentBytes records the node being rendered, so
 * dispatchAll only works from inside a node's render call, where it starts from that node.
 */
package app

/**
 * delegate defaults to a fresh BaseRenderScope; each override below forwards to it, and
 * renderWithState temporarily rewrites its state().
 */
class PairedDeviceDelegate(
    private val delegate: BaseRenderScope = BaseRenderScope()
) : PairedDevice {

    // Node being rendered while renderWithState runs
    private var currentBytes: RenderNode? = null

    /**
     * Needs currentBytes set, so it must run inside renderWithState; otherwise the !! throws
     * NullPointerException, and the cast below throws ClassCastException if the current RenderNode
     * is not also a NodeHolder.
     */
    override fun dispatchAll() {
        val message = renderContext().target()
        val from = currentBytes!!
        val holder = from as NodeHolder
        // When NodeSearch finds a matching node from this holder the walk renders from there;
        // otherwise the else branch renders the host directly.
        val property = NodeSearch.firstMatch(holder)
        if (property != null) {
            // Same mask as the host lookups in the else branch and in renderNode, so all three
            // select the same kind of node.
            val dispatchedSet = NodeKinds.mask(4)
            var head: NodeChain.Node? = property

            // Stack of pending nodes, created only when a delegating node has two or more matching
            // delegates, starting with room for 16.
            var tail: GrowableArray<NodeChain.Node>? = null

            while (head != null) {
                // A RenderNode goes through renderNode, which renders via the owner's shared scope
                // rather than this object.
                if (head is RenderNode) {
                    renderNode(head, message)
                } else if ((head.kindSet() and dispatchedSet) != 0 && head is DelegatingNode) {
                    // A single matching delegate replaces the current node; several go onto the stack
                    var forEachCandidate: NodeChain.Node? = null
                    // Example with delegates A (match), B (no match), C (match): A becomes the
                    // candidate, then at C the count reaches 2, so A and C are both added to tail
                    // and the candidate is cleared. With only A matching, the walk continues at A
                    // without touching tail.
                    var numForEachCandidates = 0
                    var forEachTail = head.delegateHead()
                    while (forEachTail != null) {
                        if ((forEachTail.kindSet() and dispatchedSet) != 0) {
                            ++numForEachCandidates
                            if (numForEachCandidates > 1) {
                                if (tail == null) {
                                    tail = GrowableArray(arrayOfNulls<NodeChain.Node>(16), 0)
                                }
                                forEachCandidate?.let { tail?.add(it) }
                                forEachCandidate = null
                                tail?.add(forEachTail)
                            } else {
                                forEachCandidate = forEachTail
                            }
                        }
                        // child() steps to the next delegate, so all of head's delegates are
                        // counted before any choice is made.
                        forEachTail = forEachTail.child()
                    }
                    // Exactly one match: descend into it directly with no push or pop.
                    if (numForEachCandidates == 1) {
                        head = forEachCandidate!!
                        continue
                    }
                }
                // Reached after a RenderNode, a non-matching node, or zero or several matching
                // delegates; the loop only ever moves to a single delegate or to a node from
                // NodeChains.pop, and ends once that pop yields null.
                head = NodeChains.pop(tail)
            }
        } else {
            // No matching node further down the chain; render the host directly
            var host = NodeChains.requireHost(holder, NodeKinds.mask(4))
            // When the host's tail is the current RenderNode's node, the wrapped host is rendered
            // instead; wrapped() must be non-null then or the !! throws.
            if (host.tail() === from.node()) {
                host = host.wrapped()!!
            }
            host.render(message)
        }
    }

    /**
     * Packs the host's bounds with BoundsUtils.toPackedSize and hands them, the host and the node
     * to renderWithState on the owner's sharedScope, so the state that gets rewritten is that
     * scope's, which need not be this instance's.
     */
    fun renderNode(from: RenderNode, message: RenderTarget) {
        val windowEm =
            NodeChains.requireHost(from as NodeHolder, NodeKinds.mask(4))
        val windowEmValue =
            BoundsUtils.toPackedSize(windowEm.bounds())
        val parentDispatchedValue = windowEm.owner().sharedScope()
        parentDispatchedValue.renderWithState(message, windowEmValue, windowEm, from)
    }

    /**
     * Same walk as in dispatchAll, starting from the given head, but each RenderNode goes straight
     * to this object's renderWithState with the caller's packed value and host instead of having
     * its own host looked up through renderNode.
     */
    fun renderNodes(message: RenderTarget, parentDispatchedValue: Long, windowEm: NodeHost, head: NodeChain.Node?) {
        val dispatchedSet = NodeKinds.mask(4)
        var tail: GrowableArray<NodeChain.Node>? = null

        // Shadows the parameter so the walk can advance a local variable.
        var head: NodeChain.Node? = head
        while (head != null) {
            if (head is RenderNode) {
                renderWithState(
                    message,
                    parentDispatchedValue,
                    windowEm,
                    head
                )
            } else if ((head.kindSet() and dispatchedSet) != 0 && head is DelegatingNode) {
                var forEachCandidate: NodeChain.Node? = null
                var numForEachCandidates = 0
                var forEachTail = head.delegateHead()
                while (forEachTail != null) {
                    if ((forEachTail.kindSet() and dispatchedSet) != 0) {
                        ++numForEachCandidates
                        if (numForEachCandidates > 1) {
                            if (tail == null) {
                                tail = GrowableArray(arrayOfNulls<NodeChain.Node>(16), 0)
                            }
                            forEachCandidate?.let { tail?.add(it) }
                            forEachCandidate = null
                            tail?.add(forEachTail)
                        } else {
                            forEachCandidate = forEachTail
                        }
                    }
                    forEachTail = forEachTail.child()
                }
                if (numForEachCandidates == 1) {
                    head = forEachCandidate!!
                    continue
                }
            }
            head = NodeChains.pop(tail)
        }
    }

    /**
     * Calls can nest: the previous node and the four state values are kept in locals and put back
     * at the end, so a render that re-enters renderWithState leaves the enclosing call's state as
     * it found it.
     */
    fun renderWithState(message: RenderTarget, dispatchedWindowsValue: Long, windowEm: NodeHost, currentScheduler: RenderNode) {
        val prevValue = currentBytes
        val initialWindowEm = windowEm

        currentBytes = currentScheduler
        val hostDirection = windowEm.direction()
        delegate.state().run {
            val initialDispatchedValue = scaleSource()
            val initialEmitterPreviousEm = direction()
            val initialEmitterDepth = target()
            val windowEmDepth = packedSize()

            // point the shared state at this node's host and target
            delegate.state().apply {
                updateScaleSource(initialWindowEm)
                updateDirection(hostDirection)
                updateTarget(message)
                updatePackedSize(dispatchedWindowsValue)
            }

            // The target is saved before and restored after the node draws; the node gets this
            // PairedDeviceDelegate as its scope, so its drawing calls reach the forwarding
            // overrides below while the updated state is in place.
            message.save()
            currentScheduler.render(this@PairedDeviceDelegate)
            message.restore()

            // put the previous state back
            delegate.state().apply {
                // Restored only after message.restore(), in the same order the values were set.
                updateScaleSource(initialDispatchedValue)
                updateDirection(initialEmitterPreviousEm)
                updateTarget(initialEmitterDepth)
                updatePackedSize(windowEmDepth)
            }
        }

        // Hands currentBytes back to the enclosing node, or to whatever it held before an
        // outermost call.
        currentBytes = prevValue
    }

    /**
     * From here to the end each override passes its arguments unchanged to delegate and returns
     * its result, so conversions and drawing act on the BaseRenderScope whose state
     * renderWithState repoints.
     */
    override fun floatToPacked(elevation: Float): Long =
        delegate.floatToPacked(elevation)

    override fun scaledFloatToPacked(elevation: Float): Long =
        delegate.scaledFloatToPacked(elevation)

    override fun convertPacked(dispatchedValue: Long): Long =
        delegate.convertPacked(dispatchedValue)

    override fun scaleFloat(fontSize: Float): Float =
        delegate.scaleFloat(fontSize)

    override fun packedToFloat(parentDispatchedValue: Long): Float =
        delegate.packedToFloat(parentDispatchedValue)

    override fun transformPacked(size: Long): Long =
        delegate.transformPacked(size)

    override fun intToFloat(pxValue: Int): Float =
        delegate.intToFloat(pxValue)

    override fun convertFloat(sp: Float): Float =
        delegate.convertFloat(sp)

    override fun packedToScaledFloat(scale: Long): Float =
        delegate.packedToScaledFloat(scale)

    override fun floatToInt(size: Float): Int =
        delegate.floatToInt(size)

    override fun packedToInt(size: Long): Int =
        delegate.packedToInt(size)

    override fun packedPoint(): Long =
        delegate.packedPoint()

    override fun direction(): Direction =
        delegate.direction()

    override fun scale(): Float =
        delegate.scale()

    /**
     * dispatchAll takes its render target from this context through target().
     */
    override fun renderContext(): SystemParameterProto =
        delegate.renderContext()

    override fun secondaryScale(): Float =
        delegate.secondaryScale()

    /**
     * Reads delegate.packedSize(), whereas renderWithState writes its packed value through
     * delegate.state().updatePackedSize.
     */
    override fun packedSize(): Long =
        delegate.packedSize()

    /**
     * Forwarded argument for argument; nothing here converts the packed Long values, so callers
     * pass them already packed.
     */
    override fun renderBox(
        verticalPadding: Long,
        bottomPadding: Long,
        extraSpacingHorizontal: Long,
        extraSpacingVertical: Long,
        properties: RenderStyle,
        value: Float,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderBox(
        verticalPadding,
        bottomPadding,
        extraSpacingHorizontal,
        extraSpacingVertical,
        properties,
        value,
        text,
        mode
    )

    override fun renderBoxWith(
        url1: SerializationException,
        url2: Long,
        color: Long,
        badge: Long,
        amount: Float,
        extensionFunctionType: RenderStyle,
        message: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderBoxWith(
        url1,
        url2,
        color,
        badge,
        amount,
        extensionFunctionType,
        message,
        mode
    )

    override fun renderArea(
        url2: Long,
        overline: Long,
        labelParagraphAlignDefault: Long,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderArea(
        url2,
        overline,
        labelParagraphAlignDefault,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )

    override fun renderAreaWith(
        url1: SerializationException,
        url2: Long,
        overline: Long,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderAreaWith(
        url1,
        url2,
        overline,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )

    override fun renderFill(
        linethroughSpan: FillSource,
        labelParagraphAlignDefault: Long,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderFill(
        linethroughSpan,
        labelParagraphAlignDefault,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )

    override fun renderFillWith(
        linethroughSpan: FillSource,
        url1: SerializationException,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderFillWith(
        linethroughSpan,
        url1,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )

    override fun renderLine(
        labelParagraphAlignDefault: Long,
        extraSpacingHorizontal: Long,
        extraSpacingVertical: Long,
        spacing: Float,
        lineCount: Int,
        underline: LineEffect,
        underlineThickness: Float,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderLine(
        labelParagraphAlignDefault,
        extraSpacingHorizontal,
        extraSpacingVertical,
        spacing,
        lineCount,
        underline,
        underlineThickness,
        text,
        mode
    )

    override fun renderLineWith(
        url1: SerializationException,
        url2: Long,
        labelParagraphAlignDefault: Long,
        labelParagraphAlignVerticalFraction: Float,
        lineCount: Int,
        underline: LineEffect,
        underlineThickness: Float,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderLineWith(
        url1,
        url2,
        labelParagraphAlignDefault,
        labelParagraphAlignVerticalFraction,
        lineCount,
        underline,
        underlineThickness,
        text,
        mode
    )

    override fun renderImage(
        t: ImageSource,
        labelParagraphAlignDefault: Long,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderImage(
        t,
        labelParagraphAlignDefault,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )

    /**
     * Unlike renderImage, this takes two Int modes, both forwarded in their declared order.
     */
    override fun renderImageRegion(
        t: ImageSource,
        color: Long,
        badge: Long,
        verticalPadding: Long,
        bottomPadding: Long,
        amount: Float,
        extensionFunctionType: RenderStyle,
        message: MultiFieldValueClassRepresentation,
        mode: Int,
        secondMode: Int
    ) = delegate.renderImageRegion(
        t,
        color,
        badge,
        verticalPadding,
        bottomPadding,
        amount,
        extensionFunctionType,
        message,
        mode,
        secondMode
    )

    override fun renderPoint(
        em: Long,
        linethroughSpan: Float,
        labelParagraphAlignDefault: Long,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderPoint(
        em,
        linethroughSpan,
        labelParagraphAlignDefault,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )

    /**
     * The Boolean flag and the packed offset reach the delegate unchanged like every other
     * argument.
     */
    override fun renderSegment(
        textScale: Long,
        linethroughSpan: Float,
        fontSize: Float,
        bytesPool: Boolean,
        offsetInBytes: Long,
        labelParagraphAlignDefault: Long,
        labelParagraphAlignVerticalFraction: Float,
        extensionFunctionType: RenderStyle,
        text: MultiFieldValueClassRepresentation,
        mode: Int
    ) = delegate.renderSegment(
        textScale,
        linethroughSpan,
        fontSize,
        bytesPool,
        offsetInBytes,
        labelParagraphAlignDefault,
        labelParagraphAlignVerticalFraction,
        extensionFunctionType,
        text,
        mode
    )
}
