package app

/**
 * Remembers the last [OverlayState] handed to a wrapped callback and applies float updates with it.
 */
internal class DestinationMiddleware(
    private val host: MiddlewareHost
) : ValueMiddleware, ValueUpdater {
    var debugOverlay: OverlayState = OverlayStates.initial()
        private set

    override fun update(f: Float) {
        host.applyValue(
            debugOverlay,
            host.convert(f),
            UpdateOptions.defaults()
        )
    }

    override suspend fun runWith(
        creator: CallbackRequest,
        function: suspend (ValueUpdater) -> Unit
    ) {
        // Stores each dispatched overlay before calling function, so update() calls made inside it
        // apply values with that overlay.
        val cb: suspend (OverlayState) -> Unit = { debugOverlay ->
            this.debugOverlay = debugOverlay
            function(this)
        }
        host.callbacks().dispatch(creator, cb)
    }
}
