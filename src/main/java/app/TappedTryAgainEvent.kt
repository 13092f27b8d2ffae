/*
 * Builds the analytics event for tapping Try Again, recording its source and, when not null, a
 * browse category.
 */
package app

import analytics.AnalyticsEvent

class TappedTryAgainEvent(source: String, browseCategory: String?) : AnalyticsEvent() {

    override fun getName(): String = "Tapped Try Again"

    init {
        putPropertyIfNotNull("Browse Category", browseCategory)
        putProperty("Source", source)
    }

    companion object
}
