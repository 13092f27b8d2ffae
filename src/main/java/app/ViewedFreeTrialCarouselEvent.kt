/*
 * Analytics event sent under a fixed name, carrying screen number, screen name and source
 * properties.
 */
package app

import analytics.AnalyticsEvent

class ViewedFreeTrialCarouselEvent(screenNumber: Int?, screenName: String?, source: String) : AnalyticsEvent() {

    override fun getName(): String = "Viewed Free Trial Carousel"

    /**
     * Screen number and name are added only when non-null, while source is always added.
     */
    init {
        putPropertyIfNotNull("Screen Number", screenNumber)
        putPropertyIfNotNull("Screen Name", screenName)
        putProperty("Source", source)
    }
}
