/*
 * Caches the DrawResult built by running drawFunction against the strategy scope, and reuses it on
 * later draws until something invalidates it. The cache is dropped when drawFunction is replaced,
 * when refreshDevice is called, or when a state read made during the last build changes.
 * Invalidating clears the flag and the strategy's stored result, then requests a redraw.
 */
package app

class DrawCacheNode(
    private val strategy: DrawCacheScope,
    drawFunction: Function1<DrawCacheScope, DrawResult>
) : androidx.compose.ui.Modifier.Node(), DrawingNode, ReadObserverNode, DrawCacheParams {

    /**
     * Set once a result has been built since the last invalidation; while true, draw skips
     * rebuilding.
     */
    private var drawn = false

    var drawFunction = drawFunction
        set(value) {
            field = value
            invalidateDrawCache()
        }

    init {
        // Hands this node to the strategy as its DrawCacheParams before any draw.
        strategy.attachParams(this)
    }

    override fun density() = NodeRequirements.requireDensity(this)

    override fun layoutDirection() = NodeRequirements.requireLayoutDirection(this)

    override fun size() =
        SizeConversion.toSize(NodeRequirements.requireCoordinator(this, NodeKind.of(128)).measuredSize())

    override fun refreshDevice() = invalidateDrawCache()

    override fun onObservedReadsChanged() = invalidateDrawCache()

    override fun invalidateDrawCache() {
        drawn = false
        strategy.updateDrawResult(null)
        DrawInvalidation.invalidateDraw(this)
    }

    /**
     * Runs [drawFunction] while observing reads to build a new [DrawResult]
     * when the cached one is no longer valid.
     */
    private fun getOrBuildDrawResult(): DrawResult {
        if (!drawn) {
            // Cleared first so the check below fails when the block never sets a result, instead
            // of passing on a stale one.
            strategy.updateDrawResult(null)
            ReadObservation.observeReads(this) { drawFunction.invoke(strategy) }
            checkNotNull(strategy.currentDrawResult()) { "DrawResult not defined, did you forget to call onDraw?" }
            drawn = true
        }
        return strategy.currentDrawResult()!!
    }

    /**
     * Draws with the block of the cached [DrawResult].
     */
    override fun draw(scope: ContentDrawingScope) = getOrBuildDrawResult().drawBlock.invoke(scope)
}
