/*
 * Sensor search analytics event whose name reports that Bluetooth permissions are off.
 */
package o

class BluetoothPermissionsOffEvent : SensorSearchEvent() {
    override fun getName(): String {
        return "Viewed Sensor Search - Bluetooth Permissions Off"
    }
}
