package o

import analytics.AnalyticsEvent

/**
 * Event reported while the sensor search is searching.
 */
internal class SensorSearchEventListener : AnalyticsEvent() {
    /**
     * Fixed name, the same for every instance of this event.
     */
    override fun getName(): String = "Viewed Sensor Search - Searching"
}
