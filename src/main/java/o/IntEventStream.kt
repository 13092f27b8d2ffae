/*
 * Broadcasts nullable Int events to collectors with no replay. It buffers ten values and drops the
 * oldest when the buffer is full, so emit does not suspend.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

class IntEventStream @InjectConstructor constructor() {
    private val _events = MutableSharedFlow<Int?>(
        replay = 0,
        extraBufferCapacity = 10,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Repeats are dropped before nulls are removed, so the input 1, null, 1 yields 1 twice.
     */
    val values: Flow<Int> = _events
        .distinctUntilChanged()
        .filterNotNull()

    fun emit(value: Int?) {
        _events.tryEmit(value)
    }
}
