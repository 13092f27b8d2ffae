/*
 * Keeps the latest state snapshot and a stream of named events. Callers push with updateState or
 * emitEvent and collect through stateFlow and eventFlow.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

class EventStateHolder @Inject constructor(
    private val scope: AppCoroutineScope,
    private val dispatchers: DispatcherProvider
) {

    /**
     * With a replay of one and DROP_OLDEST, tryEmit in emitEvent never fails, and a new collector
     * receives only the most recent event.
     */
    private val events = MutableSharedFlow<String>(1, 0, BufferOverflow.DROP_OLDEST)
    private val state = MutableStateFlow<StateSnapshot?>(null)

    private val sharedEvents = events.asSharedFlow()
    private val currentState = state

    fun updateState(state: StateSnapshot) {
        // The emit runs asynchronously on the provided dispatcher, so stateFlow may not reflect
        // the new snapshot right after this returns.
        scope.launch(dispatchers.dispatcher()) {
            this@EventStateHolder.state.emit(state)
        }
    }

    fun emitEvent(name: String) {
        events.tryEmit(name)
    }

    fun stateFlow() = currentState

    fun eventFlow() = sharedEvents
}
