/*
 * Broadcasts connectivity events through a shared flow: post emits without suspending, and
 * eventFlow exposes a read-only view, so each new collector first receives the last posted event.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Replays the most recent event to new collectors; older events are dropped.
 */
internal class ConnectivityEvents @Injected constructor() {
    private val mutableEvents = MutableSharedFlow<ConnectivityEvent>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    private val sharedEvents = mutableEvents.asSharedFlow()

    fun post(event: ConnectivityEvent) {
        // With one replay slot and DROP_OLDEST, tryEmit never suspends and always succeeds.
        mutableEvents.tryEmit(event)
    }

    fun eventFlow(): SharedFlow<ConnectivityEvent> = sharedEvents
}
