/*
 * Holds two streams: an event stream that emitEvent feeds synchronously and that replays its
 * latest value to new subscribers, and a state value that emitState sets later, in a coroutine on
 * the state dispatcher.
 */
package app

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class FlowHolder @InjectConstructor constructor(
    private val scope: AppCoroutineScope,
    private val contextProvider: DispatcherProvider
) {
    // Keeps only the latest event for new subscribers
    private val eventFlow = MutableSharedFlow<String?>(1, 0, BufferOverflow.DROP_OLDEST)
    val events = eventFlow.asSharedFlow()

    fun emitEvent(event: String?) {
        // With DROP_OLDEST, tryEmit never fails here, and a new event replaces the replayed one
        // even when no one is collecting.
        eventFlow.tryEmit(event)
    }

    val state = MutableStateFlow<FlowState?>(null)

    fun emitState(state: FlowState) {
        // This returns before the state changes.
        scope.launch(contextProvider.stateContext()) {
            this@FlowHolder.state.emit(state)
        }
    }
}
