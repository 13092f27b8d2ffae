/*
 * Keeps one UiState in a flow that starts at UiState.Initial. setState, and subclasses through
 * mutableStateFlow, write to it, while observers read the same flow through stateFlow. Subclasses
 * implement request.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class StateHolder {
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow<UiState>(UiState.Initial)
    /**
     * Wraps the same flow rather than copying it, so it sees every later write.
     */
    private val readOnlyState: StateFlow<UiState> = mutableState.asStateFlow()
    fun setState(pair: UiState) {
        var pair2: UiState = pair
        mutableState.value = pair2
    }

    protected final val mutableStateFlow: MutableStateFlow<UiState>
        get() {
            var mSFListener: MutableStateFlow<UiState> = mutableState
            return mSFListener
        }

    // Read-only view of the current state for observers.
    public final val stateFlow: StateFlow<UiState>
        get() {
            var stateFlow: StateFlow<UiState> = readOnlyState
            return stateFlow
        }

    abstract fun request(bytArWrapper: String, byteCodeBuilder: String, signature: RequestCallback)

}
