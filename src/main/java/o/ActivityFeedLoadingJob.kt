/*
 * Forwards a loading status to the controller's feed adapter when invoked.
 */
package o

internal class ActivityFeedLoadingJob(private val outer: ActivityFeedController) {

    internal suspend fun invokeSuspend(status: LoadingStatus) {
        outer.feedAdapter.setLoadingStatus(status)
    }
}
