/*
 * Analytics event under a fixed name for viewing sensor search while Bluetooth permissions are
 * off.
 */
package o

import analytics.AnalyticsEvent

class ViewedSensorSearchBluetoothPermissionsOffEvent : AnalyticsEvent() {
    override fun getName(): String {
        return "Viewed Sensor Search - Bluetooth Permissions Off"
    }
}
