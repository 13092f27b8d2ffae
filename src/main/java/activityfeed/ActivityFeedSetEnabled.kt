/*
 * A suspend Boolean callback whose invoke delegates to updateEnabled, which writes the flag onto
 * the feed's swipe-refresh view.
 */
package activityfeed

/**
 * Enables or disables pull-to-refresh on the feed.
 */
internal class ActivityFeedSetEnabled(
    private val outer: ActivityFeed,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) = updateEnabled(p1)

    suspend fun updateEnabled(
        p1: Boolean
    ) {
        val it = p1
        ActivityFeed.swipeRefresh(outer).isEnabled = it
    }
}
