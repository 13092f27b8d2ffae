/*
 * Analytics event for viewing the landing screen, tagged as the intro video, screen 1.
 */
package app

import analytics.AnalyticsEvent

class LandingScreenViewedEvent() : AnalyticsEvent() {
    override fun getName(): String = "Viewed Landing Screen"

    init {
        putProperty("Screen Name", "Intro Video")
        putProperty("Screen Number", 1)
    }
}
