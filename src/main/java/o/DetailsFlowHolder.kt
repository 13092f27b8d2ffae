package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds the latest DetailsState in a state flow and copies its details into a plain field, so
 * getDetails and emitStatus read whatever the last update passed in.
 */
class DetailsFlowHolder @Injectable constructor() : DetailsProvider {

    private val state: MutableStateFlow<DetailsState?> = MutableStateFlow(null)
    private val stateFlow: Flow<DetailsState?> = state
    /**
     * With replay = 1 and DROP_OLDEST, only the newest event is kept, so tryEmit never suspends
     * and a late collector still gets the most recent event.
     */
    private val events: MutableSharedFlow<StatusEvent> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 0, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val sharedEvents: SharedFlow<StatusEvent> = events.asSharedFlow()
    private var details: ClassDetails? = null

    fun update(newState: DetailsState) {
        state.value = newState
        // Both the flow and this field match once update returns; emitStatus reads only this
        // field.
        details = newState.details
    }

    // Emits a status event for the current details; does nothing while no details are set.
    fun emitStatus() {
        // The event type is always the NotEnoughSpace ordinal, whatever the details hold.
        details?.let { currentDetails ->
            events.tryEmit(
                StatusEvent(
                    StatusEventType.NotEnoughSpace.ordinal,
                    ClassDetailsMapper.toEventPayload(currentDetails)
                )
            )
        }
    }

    fun observeEvents(): SharedFlow<StatusEvent> {
        return sharedEvents
    }

    fun observeState(): Flow<DetailsState?> {
        return stateFlow
    }

    override fun getDetails(): ClassDetails? {
        return details
    }
}
