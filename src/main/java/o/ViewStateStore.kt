/*
 * Keeps one ViewState, starting at ViewState.Initial; update replaces it and readers observe it
 * through the read-only state flow.
 */
package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class ViewStateStore @Inject constructor() {

    private val stateFlow = MutableStateFlow<ViewState>(ViewState.Initial)

    val state: StateFlow<ViewState> = stateFlow.asStateFlow()

    fun update(newState: ViewState) {
        stateFlow.value = newState
    }
}
