/*
 * Broadcasts update events to current collectors through a shared flow; late collectors receive
 * nothing emitted earlier.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class UpdateEventBus : EventEmitter {
    val events = MutableSharedFlow<UpdateEvent>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun asFlow(): Flow<UpdateEvent> = events

    override suspend fun emit(event: UpdateEvent) {
        events.emit(event)
    }

    override fun tryEmit(event: UpdateEvent): Boolean = events.tryEmit(event)
}
