package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each [FeedItem] of [flow] to the [FeedStore] and passes on the id of its entry.
 */
class FeedItemIdFlow(
    private val flow: Flow<Any?>,
    private val store: FeedStore
) : Flow<String?> {
    /**
     * The cast in FeedItemCollector makes any non-FeedItem value end collection with an exception.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        flow.collect(
            FeedItemCollector(collector, store)
        )
    }
}
