/*
 * Analytics event identified only by its fixed name string.
 */
package o

import analytics.AnalyticsEvent

class ViewedSensorSearchDeviceList : AnalyticsEvent() {
    override fun getName(): String = "Viewed Sensor Search - Device List"
}
