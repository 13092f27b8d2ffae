/*
 * Keeps the latest class details state in a StateFlow, plus its ClassDetails for synchronous
 * reads, and publishes a class-details event on request; update must run before emitDetails, which
 * otherwise emits nothing.
 */
package o

import com.raltabex.dto.ClassDetails
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Holds the latest [ClassDetails] state and emits class details events on demand.
 */
class ClassPlanStore @InjectedConstructor constructor() : ClassDetailsSource {

    private val stateFlow = MutableStateFlow<ClassDetailsState?>(null)
    val flow: Flow<ClassDetailsState?> = stateFlow
    private var details: ClassDetails? = null
    override val classDetails: ClassDetails?
        get() = details

    fun update(ride: ClassDetailsState) {
        stateFlow.value = ride
        details = ride.classDetails
    }

    /**
     * A replay of one with DROP_OLDEST lets tryEmit always succeed and gives late subscribers the
     * most recent event.
     */
    private val events = MutableSharedFlow<DetailsEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val sharedFlow: SharedFlow<DetailsEvent> = events.asSharedFlow()

    fun emitDetails() {
        classDetails?.let {
            // The event type is sent as the enum's ordinal rather than the enum itself.
            events.tryEmit(DetailsEvent(DetailsEventType.CLASS_DETAILS.ordinal, ClassDetailsMapper.toPayload(it)))
        }
    }
}
