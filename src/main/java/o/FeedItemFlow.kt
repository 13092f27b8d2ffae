/*
 * Turns a flow of raw feed items into wrapped feed items; each collection re-collects the source
 * through a FeedItemCollector built around the downstream collector.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeedItemFlow(private val source: Flow<RawFeedItem>) : Flow<FeedItemWrapper<FeedItem>> {
    override suspend fun collect(collector: FlowCollector<FeedItemWrapper<FeedItem>>) {
        source.collect(FeedItemCollector<RawFeedItem>(collector))
    }
}
