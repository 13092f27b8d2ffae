package o

/**
 * Node that builds its [DrawHandler] through [activityContext] when the cache is invalid and draws with it.
 *
 * @property activityContext The context that receives the built draw result.
 */
private class TrustedWebActivityService(private val activityContext: ActivityContext, buildDrawHandler: ActivityContext.() -> DrawHandler) : androidx.compose.ui.Modifier.Node(), PostMessageService, DragAndDropPermissionsCompat, BrowserActionsFallbackMenuView {

    /**
     * False until drawHandler completes a build; it is cleared whenever scope or layout changes,
     * forcing a rebuild on the next draw.
     */
    private var cacheValid: Boolean = false

    var buildDrawHandler: ActivityContext.() -> DrawHandler = buildDrawHandler
        private set

    init {
        activityContext.attach(this)
    }

    override fun scope(): ViewCompat.Api24Impl = CompatSource.scopeOf(this)

    override fun layout(): ViewCompat.Api30Impl = CompatSource.layoutOf(this)

    override fun size(): Long = ViewCompat.Api31Impl.pack(CompatSource.ownerOf(this, DisplayCutoutCompat.Api30Impl.of(128)).bounds())

    override fun onScopeChanged() {
        invalidateCache()
    }

    override fun onLayoutChanged() {
        invalidateCache()
    }

    override fun invalidateCache() {
        cacheValid = false
        // Drops the old result as well as the flag, so nothing stale stays reachable from the
        // context, then asks for a redraw.
        activityContext.setDrawResult(null)
        DrawInvalidator.invalidate(this)
    }

    private fun drawHandler(): DrawHandler {
        if (!cacheValid) {
            // Cleared before building so a result left over from an earlier build cannot pass the
            // check below.
            activityContext.setDrawResult(null)
            // Rebuilds the draw result while the node observes what the builder reads.
            ReadObserver.observe(this) { activityContext.buildDrawHandler() }
            // The builder must set a draw result; a builder that never does fails every draw.
            if (activityContext.drawResult() == null) {
                throw IllegalStateException("DrawResult not defined, did you forget to call onDraw?")
            }
            cacheValid = true
        }

        return activityContext.drawResult()!!
    }

    override fun draw(crossfade: DrawEvent) {
        drawHandler().drawBlock().invoke(crossfade)
    }
}
