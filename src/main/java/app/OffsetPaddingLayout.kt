/*
 * Lays out a child inside padding supplied by a ListenerLambda. measure asks the primary listener
 * for a leading offset plus key width and a trailing offset plus cursor width. It shrinks the
 * constraints by those sums, lays out the child, then grows the reported size by the same amounts.
 * Both stored listeners are created from the constructor's listener, and resolve replaces them
 * with merges of it and a lazily resolved value. Equality and hashing use only the constructor's
 * listener.
 */
package app

class OffsetPaddingLayout(
    private val listener: ListenerLambda,
) : ValueSource<ListenerLambda>,
    LayoutMeasurer<ListenerLambda?>,
    LayoutPolicy<ListenerLambda?> {

    /**
     * There are two separate holders so that resolve can store a different merge in each.
     */
    private val primaryHolder = createValueHolder(listener)
    private val secondaryHolder = createValueHolder(listener)

    override val currentValue: ListenerLambda
        get() = getResolvedListener()

    /**
     * The holder is read on every access, so a value stored by resolve takes effect on the next
     * measure.
     */
    private val primaryListener
        get() = (primaryHolder as Provider<ListenerLambda>).provide()

    private val secondaryListener
        get() = (secondaryHolder as Provider<ListenerLambda>).provide()

    override fun measure(
        measurables: ItemIterator,
        holder: ExtrusionLayer,
        constraints: Long,
    ): MeasureResult {
        val measurableCursor = measurables as ItemCursor
        val keyWidth = primaryListener.keyWidth(measurableCursor, measurables.key())
        val cursorWidth = primaryListener.cursorWidth(measurableCursor)
        val startOffset = primaryListener.leading(measurableCursor, measurables.key())
        val endOffset = primaryListener.trailing(measurableCursor)

        // For example, a leading offset of 8 and a key width of 16 pass -24 as the first offset,
        // and a trailing offset of 4 and a cursor width of 12 pass -16 as the second.
        val reducedConstraints = BoundsMath.offset(constraints, -(startOffset + keyWidth), -(endOffset + cursorWidth))
        val measuredSize = holder.layout(reducedConstraints)
        // The child's width gets back the same 24, limited by the original constraints, while the
        // trailing-plus-cursor 16 is added to its height.
        val tail = BoundsMath.clampWidth(constraints, measuredSize.width() + (startOffset + keyWidth))
        val headSize = BoundsMath.size(constraints, measuredSize.height() + (endOffset + cursorWidth))

        // The child is placed at its measured size, with the key width and cursor width as
        // placement arguments.
        return Placement.place(
            measurables = measurables,
            chartWidth = tail,
            chartHeight = headSize,
            itemResult = { item -> item.placeAt(measuredSize, keyWidth, cursorWidth) }
        )
    }

    /**
     * The merge is done in both argument orders: merge(listener, resolved) feeds the primary
     * holder that measure reads, and combine(resolved, listener) feeds the secondary holder that
     * currentValue exposes.
     */
    override fun resolve(resolver: Resolver) {
        val resolvedMerger = resolver.resolve(LazyValueHolder.lazyProvider()) as ListenerLambda
        val primary = MapMerger.merge(listener, resolvedMerger)
        setPrimaryListener(primary)
        val secondary = MapMerger.combine(resolvedMerger, listener)
        setSecondaryListener(secondary)
    }

    override fun lazy(): LazyValue<ListenerLambda> {
        val provider: LazyValue<ListenerLambda> = LazyValueHolder.lazyProvider()
        return provider
    }

    fun getResolvedListener(): ListenerLambda {
        return secondaryListener
    }

    /**
     * Two layouts built with equal listeners compare equal even when resolve has stored different
     * merged values in them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is OffsetPaddingLayout) {
            return false
        }
        return other.listener == listener
    }

    override fun hashCode(): Int {
        return listener.hashCode()
    }

    private fun setPrimaryListener(listener: ListenerLambda) {
        primaryHolder.set(listener)
    }

    private fun setSecondaryListener(listener: ListenerLambda) {
        secondaryHolder.set(listener)
    }

    override fun wrapAction(action: ActionSpec): ActionSpec {
        return ActionHelper.wrap(this, action)
    }

    /**
     * The start offset is taken from LayoutHelper.measureEnd and the end offset from measureStart,
     * while the size methods below pair start with start.
     */
    override fun startOffset(controller: Messenger, jpeg: Ratio, i: Int): Int {
        return LayoutHelper.measureEnd(this, controller, jpeg, i)
    }

    override fun endOffset(controller: Messenger, jpeg: Ratio, i: Int): Int {
        return LayoutHelper.measureStart(this, controller, jpeg, i)
    }

    override fun startSize(controller: Messenger, jpeg: Ratio, i: Int): Int {
        return LayoutHelper.sizeStart(this, controller, jpeg, i)
    }

    override fun endSize(controller: Messenger, jpeg: Ratio, i: Int): Int {
        return LayoutHelper.sizeEnd(this, controller, jpeg, i)
    }

    override fun fold(initial: Any?, operation: (Any?, Any?) -> Any?): Any? {
        return FoldHelper.fold(this, initial, operation)
    }

    override fun all(predicate: (Any?) -> Boolean): Boolean {
        return FoldHelper.all(this, predicate)
    }
}
