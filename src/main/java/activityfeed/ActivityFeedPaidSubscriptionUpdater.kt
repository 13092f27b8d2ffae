package activityfeed

/**
 * Passes the received paid-subscription flag to the feed controller.
 */
internal class ActivityFeedPaidSubscriptionUpdater(
    private val outer: ActivityFeed,
) : suspend (Boolean) -> Unit {

    override suspend fun invoke(p1: Boolean) = updatePaidSubscription(p1)

    suspend fun updatePaidSubscription(
        p1: Boolean
    ) {
        // Each call overwrites the previous value rather than combining with it.
        ActivityFeed.controller(outer).hasPaidSubscription = p1
    }
}
