/*
 * Broadcasts AppEvent values to whoever is collecting events at the time.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class TextPositions @InjectConstructor constructor() {
    /**
     * With no replay, late collectors miss earlier events. One spare slot with DROP_OLDEST lets
     * tryEmit never suspend, but an uncollected older event is discarded.
     */
    private val _events = MutableSharedFlow<AppEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val events: SharedFlow<AppEvent>
        get() = _events.asSharedFlow()
    fun emit(value: AppEvent){
        _events.tryEmit(value)
    }
}
