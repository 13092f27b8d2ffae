package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds whether something is currently active and emits an event each time it opens or closes.
 */
public class ActiveStateFlows @InjectConstructor constructor() {
    private val _state = MutableStateFlow(ActiveState.NOT_ACTIVE)
    public val state: StateFlow<ActiveState> = _state.asStateFlow()

    /**
     * With replay 0, late collectors get no past events and must read state instead.
     */
    private val _events = MutableSharedFlow<ActiveStateEvent>(
        replay = 0,
        // Only the latest event is buffered when no collector is ready
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = 1,
    )
    public val events: SharedFlow<ActiveStateEvent> = _events.asSharedFlow()

    public fun open() {
        // Repeated open() leaves state unchanged but still emits OPENED each time.
        _state.value = ActiveState.CURRENTLY_ACTIVE
        // tryEmit never suspends; one extra slot with DROP_OLDEST means it always succeeds,
        // replacing an unread event.
        _events.tryEmit(ActiveStateEvent.OPENED)
    }

    public fun close() {
        _state.value = ActiveState.NOT_ACTIVE
        _events.tryEmit(ActiveStateEvent.CLOSED)
    }
}
