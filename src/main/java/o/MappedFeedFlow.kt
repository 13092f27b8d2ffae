/*
 * Wraps an untyped flow so collecting it re-collects the source through FeedItemCollector,
 * converting every value to a deep link.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFeedFlow(private val source: Flow<*>) : Flow<DynamicLink<FeedItem>> {

    override suspend fun collect(collector: FlowCollector<DynamicLink<FeedItem>>) {
        source.collect(FeedItemCollector(collector))
    }
}
