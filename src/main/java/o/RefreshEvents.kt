/*
 * Broadcasts payload-free refresh signals to collectors, and emit never suspends.
 */
package o

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class RefreshEvents @Injected constructor() {
    /**
     * With no replay, later collectors miss earlier signals. One slot with DROP_OLDEST makes
     * tryEmit always succeed and merges bursts for slow collectors.
     */
    private val events = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val flow: SharedFlow<Unit> get() = events.asSharedFlow()
    fun emit() { events.tryEmit(Unit) }
}
