/*
 * Broadcasts events through a shared flow: emit pushes without suspending, and filtered lets each
 * collector receive only events identical to a given instance.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

class SharedEventStream @Injectable constructor() : BaseComponent() {
    /**
     * No replay, so events sent before anyone collects are lost; a full buffer drops its oldest
     * event.
     */
    private val events = MutableSharedFlow<Event>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // Only passes on events that are the very same instance as the given one.
    fun filtered(type: Event): Flow<Event> {
        val source = events.asSharedFlow()
        return flow {
            source.collect { event ->
                if (event === type) emit(event)
            }
        }
    }

    fun emit(event: Event) {
        events.tryEmit(event)
    }
}
