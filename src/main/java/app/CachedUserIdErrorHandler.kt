package app

import kotlinx.coroutines.flow.FlowCollector

/**
 * Error handler for the cached user id flow: hands any failure to [NetworkCache.handleError].
 */
internal class CachedUserIdErrorHandler(
    private val outer: NetworkCache
) : suspend (FlowCollector<String>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<String>, error: Throwable) {
        // Nothing is emitted to the collector; the tag names the failing flow for handleError.
        outer.handleError("NetworkCache:CachedUserId", error)
    }
}
