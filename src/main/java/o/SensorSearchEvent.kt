/*
 * Base for sensor search analytics events; every instance is tagged with a Heart Rate Monitor
 * sensor type.
 */
package o

import analytics.AnalyticsEvent

abstract class SensorSearchEvent : AnalyticsEvent() {
    init {
        putProperty("Sensor Type", "Heart Rate Monitor")
    }
}
