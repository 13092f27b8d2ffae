/*
 * Hands a feed item to the module's feed item handler and suspends until it returns.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

internal suspend fun updateIconSize(module: FeedModule, feedItem: FeedItem) {
    module.feedItemHandler.handle(feedItem)
}
