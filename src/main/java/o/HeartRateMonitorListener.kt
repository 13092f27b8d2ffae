package o

import analytics.AnalyticsEvent as PropertyContainer

/**
 * Base for listeners that describe a heart rate monitor.
 * It sets the sensor type property to Heart Rate Monitor.
 */
abstract class HeartRateMonitorListener : PropertyContainer(){

    init {
        // Set during base construction, before any subclass initializer runs.
        putProperty("Sensor Type", "Heart Rate Monitor")
    }

}
