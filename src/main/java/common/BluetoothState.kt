package common

/** The device's Bluetooth state as com.calmevan.device.settings.BluetoothToggleStateManager publishes it. */
enum class BluetoothState {
    UNKNOWN,
    BLUETOOTH_ON,
    BLUETOOTH_OFF,
    BLUETOOTH_NOT_AVAILABLE
}
