/*
 * Holds a load state that starts at Initial. Subclasses write it through mutableState or
 * updateState, and observers read stateFlow.
 */
package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class StateLoader {


    private val backingState = MutableStateFlow<LoadState>(LoadState.Initial)
    /**
     * Created once, so every stateFlow read returns the same read-only view.
     */
    private val readOnlyState = backingState.asStateFlow()

    protected val mutableState: MutableStateFlow<LoadState> get() = backingState
    val stateFlow: StateFlow<LoadState> get() = readOnlyState

    fun updateState(newState:LoadState) {
        backingState.value = newState
    }

    abstract fun load(url: String,
                      key: String,
                      callback: ChallengeTab
    )

}
