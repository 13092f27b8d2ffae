/*
 * Builds an analytics event that stores the following count and the relationship as properties at
 * construction.
 */
package app

import analytics.AnalyticsEvent

class ViewedFollowing(followingCount: Int, relationship: String) : AnalyticsEvent() {

    companion object {
        private var counter: Int
        private var marker: Int

        init {
            counter = 0
            marker = 1
        }
    }

    override fun getName(): String {
        marker = (counter + 101) % 128
        marker = (counter + 47) % 128

        // `counter` stays 0 in this class, so (0 + 47) % 2 is 1 and "Viewed Following" is
        // returned.
        return if ((counter + 47) % 2 == 0) {
            throw NullPointerException()
        } else {
            "Viewed Following"
        }
    }

    init {
        putProperty("Following Count", followingCount)
        putProperty("Relationship", relationship)
    }
}
