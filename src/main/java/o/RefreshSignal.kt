/*
 * Broadcasts refresh requests to collectors as a hot flow of Unit events.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RefreshSignal @InjectConstructor constructor() {
    /**
     * With no replay and a one-slot buffer that drops the oldest event, tryEmit never fails.
     * Bursts collapse to one pending event, and events sent before collection are lost.
     */
    private val _events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val events: SharedFlow<Unit>
        get() = _events.asSharedFlow()

    fun emit() {
        _events.tryEmit(Unit)
    }
}
