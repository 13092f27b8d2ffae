/*
 * An analytics event whose only behaviour is reporting a fixed name.
 */
package o

import analytics.AnalyticsEvent

class SensorSearchRetryHandler : AnalyticsEvent() {
    override fun getName() = "Viewed Sensor Search - Retry"
}
