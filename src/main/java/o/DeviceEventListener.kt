package o

/** Hears the device events that BTAudioManager sends. */
fun interface DeviceEventListener {
    fun onEvent(event: DeviceEvent)
}
