/*
 * Builds a "Left Feed" analytics event whose properties are all set once, at construction, from
 * the time spent, high fives sent, posts viewed and loaded post IDs.
 */
package app

class FeedLeftEvent(
        timeSpentOnFeedInMillis: Long,
        feedHighFivesSent: Long,
        feedPostsViewed: Int,
        feedPostsLoadedIds: List<String>
) : AnalyticsEvent() {

    override fun getName(): String = "Left Feed"

    init {
        putProperty("Time Spent on Feed", timeSpentOnFeedInMillis)
        putProperty("Total Feed High Fives Sent", feedHighFivesSent)
        // The loaded count comes from the size of the ID list.
        putProperty("Total Posts Loaded", feedPostsLoadedIds.size)
        putProperty("Total Posts Viewed", feedPostsViewed)
        putProperty("List of Feed Post IDs", feedPostsLoadedIds)
    }

}
