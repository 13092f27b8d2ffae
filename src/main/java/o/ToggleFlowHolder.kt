/*
 * Broadcasts a true signal through a shared flow that replays its latest value to each new
 * collector; when the single slot is full, the oldest value is dropped, so emit never suspends.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ToggleFlowHolder @Injectable constructor() {
    private val events = MutableSharedFlow<Boolean>(1, 0, BufferOverflow.DROP_OLDEST)
    private val sharedEvents: SharedFlow<Boolean> = events.asSharedFlow()

    fun emit() {
        events.tryEmit(true)
    }

    fun observe(): SharedFlow<Boolean> {
        return sharedEvents
    }
}
