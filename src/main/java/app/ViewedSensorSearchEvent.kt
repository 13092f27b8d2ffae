/*
 * Analytics event that adds only a fixed event name.
 */
package app

import analytics.AnalyticsEvent

class ViewedSensorSearchEvent : AnalyticsEvent() {
    override fun getName(): String = "Viewed Sensor Search - Searching"
}
