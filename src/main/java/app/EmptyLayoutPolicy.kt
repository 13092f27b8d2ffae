package app

/**
 * Takes the bounded maximum size in each direction (0 when unbounded) and places nothing.
 */
internal object EmptyLayoutPolicy : LayoutPolicy {
    /**
     * Children are ignored, e.g. max width 300 with unbounded height gives 300 by 0.
     */
    override fun LayoutScope.measure(
        children: List<LayoutChild>,
        bounds: Long
    ): LayoutResult = layout(
        if (LayoutBounds.hasMaxWidth(bounds)) LayoutBounds.maxWidth(bounds) else 0,
        if (LayoutBounds.hasMaxHeight(bounds)) LayoutBounds.maxHeight(bounds) else 0
    ) {}
}
