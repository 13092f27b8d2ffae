package activityfeed

/**
 * Shows the received count on the badge view, hiding the badge when the count is not positive.
 */
internal class ActivityFeedBadgeUpdater(
    private val outer: ActivityFeed,
) : suspend (Int) -> Unit {

    override suspend fun invoke(p1: Int) = setBadgeCount(p1)

    suspend fun setBadgeCount(
        p1: Int
    ) {
        // When the badge view is not a BadgeView, the safe cast yields null and nothing changes.
        val it: Int = p1
        (ActivityFeed.swapStoriesAndBadge(outer) as? BadgeHolder.BadgeView)?.apply {
            // A count of zero or below hides the badge, but its text is still updated.
            setBadgeVisibleOrGone(it > 0)
            setBadgeText(it.toString())
        }
    }
}
