package common

/** The kind of device a screen runs on (DeviceInfo.getDeviceType), as its layout and focus handling tell them apart. */
sealed class DeviceType {
    object Phone : DeviceType()
    object Tablet : DeviceType()
    object Tv : DeviceType()
    object Watch : DeviceType()
    object Other : DeviceType()
}
