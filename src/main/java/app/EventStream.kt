/*
 * Broadcasts events to current collectors through a shared flow without replay.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class EventStream @Inject constructor() {

    private val mutableEvents = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    private val eventFlow: Flow<Event> = mutableEvents

    internal val events: Flow<Event> get() = eventFlow

    internal fun emit(event: Event) {
        // The event is dropped if nobody collects or the one-slot buffer is full.
        mutableEvents.tryEmit(event)
    }
}
