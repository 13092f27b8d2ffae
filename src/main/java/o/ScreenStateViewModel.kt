package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

/**
 * Holds the state of the screen and the last published result.
 */
internal class ScreenStateViewModel @Inject constructor(
    private val config: ScreenConfig,
) {
    /**
     * This must be declared before counts, which wraps this flow when it is initialized.
     */
    private val mutableState = MutableStateFlow(resolveState())

    /**
     * A flow of the count of the current state.
     */
    val counts: Flow<Int> = CountFlow(mutableState.asStateFlow())

    private val resultState = MutableStateFlow<ScreenState>(ScreenState.None)

    /**
     * The last published result.
     */
    val results: StateFlow<ScreenState> = resultState.asStateFlow()

    /**
     * This runs after both flows exist. It re-emits the resolved state, and StateFlow drops it if
     * it equals the initial value.
     */
    init {
        publishInitialState()
    }

    /**
     * Publishes the state resolved from [config].
     */
    fun publishInitialState() {
        publishState(state = resolveState())
    }

    /**
     * Publishes the [state] of the screen.
     */
    fun publishState(state: ScreenState) {
        // tryEmit on a MutableStateFlow never suspends and always returns true.
        mutableState.tryEmit(value = state)
    }

    /**
     * Publishes the [result].
     */
    fun publishResult(result: ScreenState) {
        resultState.tryEmit(value = result)
    }

    /**
     * Resets the result to [ScreenState.None].
     */
    fun resetResult() {
        // If the result is already None, collectors get no new emission.
        resultState.value = ScreenState.None
    }

    /**
     * Checks if the count of the state resolved from [config] matches the specified [count].
     */
    fun matchesCount(count: Int): Boolean {
        // The state is resolved afresh from config, so states sent to publishState do not affect
        // this check.
        return count == resolveState().count()
    }

    private fun resolveState(): ScreenState {
        return if (ScreenConfigs.isEnabled(config)) {
            ScreenState.Enabled()
        } else {
            ScreenState.Default()
        }
    }

    /**
     * Each collect starts a new collection of the state flow and maps every state to its count.
     */
    private class CountFlow(
        private val source: Flow<ScreenState>,
    ) : Flow<Int> {
        override suspend fun collect(collector: FlowCollector<Int>) {
            source.collect(collector = MappingCollector(collector))
        }
    }
}
