package o

import analytics.AnalyticsEvent

/**
 * Analytics event for a viewed member search, tagged with its source.
 */
class ViewedMemberSearch(
    source: String
) : AnalyticsEvent() {

    /**
     * Constant event name; the source is the only thing that varies between instances.
     */
    override fun getName(): String = "Viewed Member Search"

    init {
        putProperty("Source", source)
    }
}
