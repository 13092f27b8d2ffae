package o

/**
 * Function which logs the preload state of the given entries.
 */
internal class LogPreloadStateFunction(
    private val receiver: PreloadTracker
) : suspend (Map<String, PreloadEvent>) -> Unit {
    /**
     * The whole map is forwarded in one call, including an empty one.
     */
    override suspend fun invoke(
        events: Map<String, PreloadEvent>
    ) {
        receiver.logPreloadState(events)
    }
}
