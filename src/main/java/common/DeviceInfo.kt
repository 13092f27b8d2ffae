package common

/** What the device offers. */
interface DeviceInfo {
    fun hasPlayServices(): Boolean
}

/** Social sign-in (Google) needs the device's Play services. */
fun isSocialLoginSupported(deviceInfo: DeviceInfo): Boolean = deviceInfo.hasPlayServices()
