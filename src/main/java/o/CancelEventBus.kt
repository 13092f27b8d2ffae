/*
 * Carries string events from emit to each current collector of events.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CancelEventBus @InjectConstructor constructor() {
    /**
     * No replay or buffer, so values emitted without collectors are lost.
     */
    private val _events = MutableSharedFlow<String>()
    val events: SharedFlow<String> = _events.asSharedFlow()

    suspend fun emit(value: String) {
        _events.emit(value)
    }
}
