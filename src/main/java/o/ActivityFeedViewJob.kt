package o

/**
 * Holds only the controller; the view is read when the job runs.
 */
internal class ActivityFeedViewJob(private val outer: ActivityFeedController) {

    // Suspends until the view awaiter is done with the feed view, passing it a callback bound to the controller.
    internal suspend fun invokeSuspend() {
        outer.viewAwaiter.await(outer.view,
            ActivityFeedViewCallback(outer))
    }
}
