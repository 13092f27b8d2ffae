/*
 * Broadcasts Int events to collectors with no replay, skipping nulls and consecutive repeats.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class SharedIntEvents @InjectConstructor constructor() {
    private val events =
        MutableSharedFlow<Int?>(replay = 0, extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun emit(event: Int?) {
        // tryEmit does not suspend. Once ten events are pending for a slow collector, the oldest
        // is dropped.
        events.tryEmit(event)
    }

    /**
     * Deduplication runs before null filtering, so 1, null, 1 yields 1 twice.
     */
    val values =
        events
            .distinctUntilChanged()
            .filterNotNull()
}
