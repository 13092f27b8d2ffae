package activityfeed

/**
 * Sets the controller to rebuild its loading state and asks for a refresh.
 */
internal class ActivityFeedLoadingUpdater(
    private val outer: ActivityFeed,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(p1: Unit) = runLoading(p1)

    suspend fun runLoading(
        p1: Unit
    ) {
        // Set before refresh() is called, so the controller already holds the rebuild status when
        // refreshing begins.
        ActivityFeed.controller(outer).setLoadingStatus(LoadingStatusModel(LoadingStatus.TRIGGER_REBUILD))
        ActivityFeed.refresher(outer).refresh()
    }
}
