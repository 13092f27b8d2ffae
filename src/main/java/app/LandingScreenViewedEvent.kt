package app

import o.AnalyticsEvent

class LandingScreenViewedEvent() : AnalyticsEvent() {
    override val name: String = "Viewed Landing Screen"

    /**
     * Set at construction, so every instance carries screen number 1.
     */
    init {
        putProperty("Screen Name", "Intro Video")
        putProperty("Screen Number", 1)
    }
}
