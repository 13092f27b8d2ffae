package app

/** Tells whether the device is connected, for DefaultDeviceLocationSource's callers. */
interface DeviceLocationSource {
    fun provideAuthState(): DeviceAuthState
}
