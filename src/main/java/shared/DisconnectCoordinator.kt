package shared

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Counts the remote control disconnections that the app asked for. */
class DisconnectCoordinator private constructor() {
    private val requests = MutableStateFlow(0)

    val disconnectRequests: StateFlow<Int> = requests

    fun notifyDisconnect() {
        requests.value = requests.value + 1
    }

    companion object {
        private val instance = DisconnectCoordinator()

        @JvmStatic
        fun getInstance(): DisconnectCoordinator = instance
    }
}
