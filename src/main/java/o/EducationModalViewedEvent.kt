package o

import analytics.AnalyticsEvent

/** Sent each time the plan's educational modal shows; its screen puts Feature, Source and Source CTA. */
class EducationModalViewedEvent : AnalyticsEvent() {
    override fun getName(): String = "Viewed Education Modal"
}
