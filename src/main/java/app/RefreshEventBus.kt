package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Broadcasts refresh requests; the latest request is replayed to new collectors.
 *
 * @see [MutableSharedFlow]
 */
class RefreshEventBus @InjectConstructor constructor() {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails. Only the newest request is
     * kept for collectors that subscribe later.
     */
    private val mutableEvents =
        MutableSharedFlow<RefreshAction>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val events: Flow<RefreshAction> = mutableEvents

    /**
     * Requests a refresh of the user's workouts
     */
    fun refreshUserWorkouts() {
        mutableEvents.tryEmit(RefreshAction.REFRESH_USER_WORKOUTS)
    }
}
