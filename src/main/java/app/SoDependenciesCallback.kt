/*
 * Wraps each follower or following view count and relationship label in an event and hands it to
 * the analytics tracker.
 */
package app

class SoDependenciesCallback @InjectedConstructor constructor(
    private val module: AnalyticsTracker,
) {
    fun trackViewedFollowers(count: Int, relationship: String) {
        module.trackEvent(ViewedFollowersEvent(count, relationship))
    }

    /**
     * Despite its generic name, this always sends a ViewedFollowing event.
     */
    fun trackRelationshipEvent(count: Int, relationship: String) {
        module.trackEvent(ViewedFollowing(count, relationship))
    }
}
