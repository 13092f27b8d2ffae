/*
 * Forwards each value's getDeepLink() result to the wrapped collector; values that aren't
 * DynamicLinkData throw ClassCastException.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlinx.coroutines.flow.FlowCollector

class FeedItemCollector<T>(
    private val collector: FlowCollector<DynamicLink<FeedItem>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) = collector.emit((value as DynamicLinkData).getDeepLink())
}
