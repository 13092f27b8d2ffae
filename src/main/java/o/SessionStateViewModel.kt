/*
 * Keeps the session state in a flow that starts at NONE and is exposed read-only; setState writes
 * it, and a collector started in init resets it when the user's id changes.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SessionStateViewModel @Injected constructor(
    userRepository: UserRepository,
    scope: ApplicationScope,
) : SessionStateSetter {
    private val _state = MutableStateFlow(SessionState.NONE)
    val state: StateFlow<SessionState> = _state.asStateFlow()

    init {
        // Reset the state each time the user's id changes
        userRepository.currentUser
            .distinctUntilChangedBy { it?.id }
            .onEach { _state.value = SessionState.NONE }
            .launchIn(scope)
    }

    /**
     * A later change of user id overwrites whatever was set here with NONE.
     */
    override fun setState(state: SessionState) {
        _state.value = state
    }
}
