package shared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.DeviceEvent

/** Carries a device connection's events; holds the last one, so Connected or Disconnected is not sent twice in a row. */
open class DeviceEventEmitter {
    private val events = MutableStateFlow<DeviceEvent?>(null)

    val last: StateFlow<DeviceEvent?> = events

    /** Hears each event as it is sent. */
    var onEmit: ((DeviceEvent) -> Unit)? = null

    fun emit(event: DeviceEvent) {
        events.value = event
        onEmit?.invoke(event)
    }

    fun isConnectedEmitted(): Boolean = events.value is DeviceEvent.Connected

    fun isDisconnectedEmitted(): Boolean = events.value is DeviceEvent.Disconnected
}
