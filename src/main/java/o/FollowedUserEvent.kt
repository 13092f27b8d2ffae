/*
 * Builds a "Followed User" analytics event that records the source and the other user's ID and
 * username as properties when it is constructed.
 */
package o

import analytics.AnalyticsEvent

class FollowedUserEvent(
    otherUserId: String,
    otherUsername: String,
    source: String
) : AnalyticsEvent() {
    override fun getName(): String = "Followed User"

    init {
        putProperty("Source", source)
        putProperty("Other User ID", otherUserId)
        putProperty("Other Username", otherUsername)
    }
}
