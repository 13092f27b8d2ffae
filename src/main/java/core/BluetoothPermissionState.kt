package core

/**
 * Whether the app may scan for and connect to Bluetooth devices.
 */
enum class BluetoothPermissionState {
    Granted,
    Denied,
}

object BluetoothPermissionStates {
    @JvmStatic
    fun fromStatus(status: PermissionStatus): BluetoothPermissionState =
        if (status == PermissionStatus.Granted) BluetoothPermissionState.Granted else BluetoothPermissionState.Denied
}
