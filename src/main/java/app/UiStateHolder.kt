/*
 * Holds UI state derived from FeatureSettings. mutableState carries Enabled or Disabled depending
 * on isEnabled, and intFlow exposes that state as stateIds. sharedState is a separate flow that
 * starts as Idle and is set by callers.
 */
package app

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UiStateHolder @Injectable constructor(
    private val adapter: FeatureSettings,
) {
    private val mutableState = MutableStateFlow(createState())

    private val intFlowSource: Flow<Int> = MappedFlow(mutableState.asStateFlow())

    private val sharedState = MutableStateFlow<UiState>(UiState.Idle)
    val sharedFlow: StateFlow<UiState> = sharedState.asStateFlow()

    init {
        emitInitial()
    }

    /**
     * Recomputes the state with [createState] and emits it to [mutableState].
     */
    fun emitInitial() {
        emitToMutable(createState())
    }

    fun emitToMutable(value: UiState) {
        // tryEmit on a MutableStateFlow never suspends and always succeeds, and emitting a value
        // equal to the current one does not notify collectors.
        mutableState.tryEmit(value)
    }

    fun emitToShared(value: UiState) {
        sharedState.tryEmit(value)
    }

    fun resetShared() {
        sharedState.value = UiState.Idle
    }

    /**
     * Compares against a freshly computed state, so the result follows the current isEnabled
     * rather than the last emitted value.
     */
    fun matches(value: Int): Boolean = (
        value == createState()
            .stateId()
        )

    private fun createState(): UiState {
        return if (adapter.isEnabled())
            UiState.Enabled()
        else
            UiState.Disabled()
    }

    val intFlow get() = intFlowSource
}
