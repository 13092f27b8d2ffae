/*
 * Submits a paged source of feed items to the controller's adapter, then refreshes the feed list
 * state and marks it complete.
 */
package o

import com.calmevan.useractivityfeed.common.dto.FeedItem

internal class ActivityFeedListJob(
    private val outer: ActivityFeedController,
    private val provider: PagedItems<FeedItem>
) {

    internal suspend fun invokeSuspend() {
        outer.feedAdapter.submitList(provider)
        outer.feedListState.refresh()
        outer.feedListState.complete()
    }
}
