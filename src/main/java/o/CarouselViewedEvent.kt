/*
 * Analytics event for a viewed free-trial carousel: screen number and name are added only when
 * they are non-null, while Source is always set.
 */
package o

import analytics.AnalyticsEvent
import app.putPropertyIfNotNull

class CarouselViewedEvent(key: Int?, label: String?, source: String) : AnalyticsEvent() {
    init {
        putPropertyIfNotNull("Screen Number", key)
        putPropertyIfNotNull("Screen Name", label)
        putProperty("Source", source)
    }

    override fun getName(): String = "Viewed Free Trial Carousel"
}
