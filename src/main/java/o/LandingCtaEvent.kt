package o

import analytics.AnalyticsEvent

/** A call to action tapped on the landing screen; [value] names the button. */
class LandingCtaEvent(value: String) : AnalyticsEvent() {
    override fun getName(): String = "Tapped Landing Screen CTA"

    init {
        putProperty("CTA", value)
    }
}
