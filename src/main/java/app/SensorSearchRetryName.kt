/*
 * Analytics event recording a retry click in sensor search under a fixed name.
 */
package app

import analytics.AnalyticsEvent

class SensorSearchRetryName : AnalyticsEvent() {
    override fun getName(): String = "Sensor Search - Retry Clicked"
}
