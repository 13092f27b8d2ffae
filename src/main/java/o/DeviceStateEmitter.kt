package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Carries a remote control's connection states; holds the last one, so Connected or Disconnected is not sent twice in a row. */
open class DeviceStateEmitter {
    private val states = MutableStateFlow<RemoteControlState?>(null)

    val last: StateFlow<RemoteControlState?> = states

    /** Hears each state as it is sent. */
    var onEmit: ((RemoteControlState) -> Unit)? = null

    fun emit(state: RemoteControlState) {
        states.value = state
        onEmit?.invoke(state)
    }

    fun isConnectedStateEmitted(): Boolean = states.value is RemoteControlState.ConnectedState

    fun isDisconnectedStateEmitted(): Boolean = states.value is RemoteControlState.DisconnectedEvent
}
