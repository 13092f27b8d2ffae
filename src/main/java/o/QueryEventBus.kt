/*
 * Broadcasts refresh requests as query names; each refresh method emits one fixed name.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject

class QueryEventBus @Inject constructor() {

    /**
     * With replay one and DROP_OLDEST, tryEmit never fails; a new name replaces an unconsumed one,
     * and late collectors receive only the latest.
     */
    private val queryEvents = MutableSharedFlow<QueryName>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val queryFlow: Flow<QueryName> = queryEvents

    fun refreshUserWorkouts() {
        queryEvents.tryEmit(QueryName.REFRESH_USER_WORKOUTS)
    }

    fun refreshUser() {
        queryEvents.tryEmit(QueryName.REFRESH_USER)
    }

    val queries: Flow<QueryName> get() = queryFlow
}
