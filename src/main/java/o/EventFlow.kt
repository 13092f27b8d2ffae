/*
 * Broadcasts string messages: emit feeds a private shared flow, and getEvents hands collectors its
 * read-only view.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EventFlow @Injectable constructor() {

    /**
     * Without replay or buffer, messages emitted while nobody collects are dropped.
     */
    private val mutableEvents = MutableSharedFlow<String>()
    private val sharedEvents = mutableEvents.asSharedFlow()

    suspend fun emit(message: String) {
        if (!(2 % 2 != 0)) {
            mutableEvents.emit(message)
        } else {
            return
        }
    }

    fun getEvents(): SharedFlow<String> {
        return sharedEvents
    }
}
