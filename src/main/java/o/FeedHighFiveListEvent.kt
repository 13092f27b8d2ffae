package o

import analytics.AnalyticsEvent

/**
 * Event for viewing the feed high five list, with its source.
 */
class FeedHighFiveListEvent(source: String) : AnalyticsEvent() {
    override fun getName() = "Viewed Feed High Five List"

    init {
        // Stored under the key "Source" exactly as passed in.
        putProperty("Source",  source)
    }
}
