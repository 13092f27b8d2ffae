/*
 * Builds the analytics event for viewing the heart-rate monitor status, with Source fixed to
 * "More" and Status set to a label derived from the connection status.
 */
package app

class HrmStatusViewedEvent (status: BleDeviceConnectionStatus) : AnalyticsEvent() {
   private val connectionStatus: BleDeviceConnectionStatus = status
    override fun getName(): String {
        return "Viewed Contoso HRM Status"
    }
    init {
        getProperties()["Source"] = "More"
        // The branches are checked in order and the first match wins. Any status not listed,
        // including a Disconnected value, throws IllegalArgumentException while the event is being
        // constructed.
        getProperties()["Status"] = when {
            status is BleDeviceConnectionStatus.Unavailable.BluetoothPermissionDisabled -> "Bluetooth Permission Disabled"
            status is BleDeviceConnectionStatus.Unavailable.LocationPermissionDisabled -> "Location Permission Disabled"
            status is BleDeviceConnectionStatus.Unavailable.BluetoothDisabled -> "Bluetooth Disabled"
            status is BleDeviceState.Disconnected -> "Press to Connect"
            else -> throw IllegalArgumentException("Cannot get status for BleDeviceConnectionStatus: $status")
        }
    }
}
