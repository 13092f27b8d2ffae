/*
 * Describes an analytics event named Viewed Followers. It carries the follower count and the
 * relationship as properties, which are set when the event is constructed.
 */
package app

import analytics.AnalyticsEvent

class ViewedFollowersEvent(followerCount: Int, relationship: String) : AnalyticsEvent() {

    companion object {
        // Control-flow guard counters
        private var guardValue: Int = 1
        private var guardCount: Int = 0
    }

    init {
        putProperty("Follower Count", followerCount)
        putProperty("Relationship", relationship)
    }

    override fun getName(): String {
        val guard = 2 % 2
        val next = guardCount + 13
        guardValue = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return "Viewed Followers"
    }
}
