/*
 * Analytics event named Viewed Music whose properties are all set once, at construction, from its
 * arguments.
 */
package o

import analytics.AnalyticsEvent
import com.calmevan.navigation.common.NavigationSource

class ViewedMusicEvent(
    source: NavigationSource,
    trackCount: Int,
    userId: String,
    otherUserId: String,
    relationship: String,
) : AnalyticsEvent() {
    override fun getName(): String = "Viewed Music"

    init {
        // source
        putProperty("Source", source.analyticsName())

        // user id
        putProperty("User ID", userId)

        // other user id
        putProperty("Other User ID", otherUserId)

        // tracks
        putProperty("Number of Tracks User Liked", trackCount)

        // relationship
        putProperty("Relationship", relationship)
    }
}
