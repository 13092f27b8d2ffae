/*
 * Holds a TrackerState in a StateFlow and rewrites its value from each EventStream event,
 * collecting in the injected scope from construction onward.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import common.ApplicationCoroutineScope as ApplicationScope

class TrackerStateHolder @InjectConstructor constructor(private val context: ApplicationScope) {
    private val state = MutableStateFlow(TrackerState.initial())
    val stateFlow = state.asStateFlow()

    init {
        // Every event updates the state; events without content set the value to 0.
        EventStream.events().onEach {
            val accumulatedValue = when (it) {
                is StreamEvent.Loaded -> it.content()?.value()
                else -> null
            }
            // Each update starts from the current state rather than TrackerState.initial(),
            // passing the value through withValue.
            state.value = stateFlow.value.withValue(accumulatedValue ?: 0L)
        }.launchIn(context)
    }
}
