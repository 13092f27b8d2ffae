package app

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The home navigation's screen state (HomeNavController resets it to [ScreenState.Idle]). */
class ScreenStateViewModel @Injected constructor() {

    private val mutableState = MutableStateFlow<ScreenState>(ScreenState.Idle)

    val state: StateFlow<ScreenState> = mutableState

    fun updateState(state: ScreenState) {
        mutableState.value = state
    }
}
