package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Emits events to its collectors; the most recent event is replayed to new collectors.
 */
class EventEmitter @InjectConstructor constructor() {

    private val mutableEvents = MutableSharedFlow<Event>(
        replay = 1,
        extraBufferCapacity = 0, // combined capacity is replay buffer + extra buffer
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val flow: SharedFlow<Event> = mutableEvents.asSharedFlow()

    fun emit(event: Event) {
        // Replay 1 with DROP_OLDEST makes tryEmit always succeed without suspending; a newer event
        // replaces the held one.
        mutableEvents.tryEmit(event)
    }
}
