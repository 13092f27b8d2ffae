/*
 * Analytics event recording a view of a member's tags list.
 */
package o

import analytics.AnalyticsEvent as TrackingEvent

class ViewedMemberTagsListEvent(numberOfTags: Int, source: String, leaderboardTag: String, selfTag: Boolean) :
    TrackingEvent() {

    /**
     * Properties are fixed at construction, so each instance sends one snapshot.
     */
    init {
        putProperty("Number of Tags", numberOfTags)
        putProperty("Source", source)
        putProperty("Leaderboard Tag", leaderboardTag)
        putProperty("Is Self", selfTag)
    }

    override fun getName(): String {
        return "Viewed Member Tags List"
    }
}
