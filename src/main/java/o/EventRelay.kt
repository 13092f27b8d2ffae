/*
 * Broadcasts events to subscribers and replays the latest one to each new subscriber; events()
 * exposes only a read-only view.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

public class EventRelay @InjectConstructor constructor() {
    private val events: MutableSharedFlow<Event> =
        MutableSharedFlow(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    private val readOnlyEvents: SharedFlow<Event> = events.asSharedFlow()

    public fun emit(event: Event) {
        // With DROP_OLDEST, tryEmit always succeeds without suspending and overwrites the single
        // replayed event.
        events.tryEmit(event)
    }

    public fun events(): SharedFlow<Event> = readOnlyEvents
}
