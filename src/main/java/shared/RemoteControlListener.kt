package shared

/** Hears the remote control connections that BTRCManager starts. */
fun interface RemoteControlListener {
    fun onConnectionRequested(target: DeviceTarget)
}
