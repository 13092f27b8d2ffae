package o

import analytics.AnalyticsEvent

/** Sent the first time a partner's fit feed page starts, with the partner's name. */
class FitFeedViewedEvent(integration: String) : AnalyticsEvent() {
    init {
        putProperty("Integration", integration)
    }

    override fun getName(): String = "Viewed Fit Feed"
}
