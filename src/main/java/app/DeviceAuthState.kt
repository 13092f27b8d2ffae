package app

/** Whether the device counts as connected (see DefaultDeviceLocationSource). */
sealed class DeviceAuthState {
    object Connected : DeviceAuthState()

    object Disconnected : DeviceAuthState()
}
