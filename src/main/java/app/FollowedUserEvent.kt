/*
 * Analytics event named "Followed User" that records the source and the other user's ID and
 * username as properties when it is constructed.
 */
package app

import analytics.AnalyticsEvent as BaseEvent

class FollowedUserEvent(
    otherUserId: String,
    otherUsername: String,
    source: String
) : BaseEvent() {
    init {
        putProperty("Source", source)
        putProperty("Other User ID", otherUserId)
        putProperty("Other Username", otherUsername)
    }

    override fun getName(): String {
        return "Followed User"
    }
}
