/*
 * Broadcasts nullable strings through a shared flow that replays the latest value to new
 * collectors.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class StringEventSource @Injected constructor() {
    private val _events = MutableSharedFlow<String?>(1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<String?> = _events.asSharedFlow()

    fun emit(event: String?) {
        // With one slot and DROP_OLDEST, tryEmit never suspends or fails. It replaces the older
        // value.
        _events.tryEmit(event)
    }
}
