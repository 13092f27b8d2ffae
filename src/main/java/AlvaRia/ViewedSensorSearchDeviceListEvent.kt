/*
 * Analytics event reported under the name "Viewed Sensor Search - Device List".
 */
package AlvaRia

import analytics.AnalyticsEvent as TrackedEvent

class ViewedSensorSearchDeviceListEvent : TrackedEvent() {

  override fun getName(): String = "Viewed Sensor Search - Device List"
}
