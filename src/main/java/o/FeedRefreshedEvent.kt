/*
 * Builds the Refreshed Feed analytics event, recording the post counts from before and after a
 * refresh.
 */
package o

import analytics.AnalyticsEvent

class FeedRefreshedEvent(oldNumberOfPosts: Int, newNumberOfPosts: Int) : AnalyticsEvent() {
    override fun getName(): String {
        return "Refreshed Feed"
    }

    init {
        putProperty("Old Number of Posts", oldNumberOfPosts)
        putProperty("New Number of Posts", newNumberOfPosts)
    }
}
