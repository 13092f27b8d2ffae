package com.calmevan.virtualcoach.common.actions

import androidx.lifecycle.ViewModel
import com.calmevan.virtualcoach.common.nav.args.ActionsModalArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** The actions modal's state: the actions its arguments carry, and the destination of the one chosen. */
class VirtualCoachActionsViewModel(args: ActionsModalArgs) : ViewModel() {

    data class UiState(
        val actions: List<ModalAction>,
        val chosen: ModalActionDestination? = null,
    )

    private val state = MutableStateFlow(UiState(args.actions))
    val uiState: StateFlow<UiState> = state.asStateFlow()

    fun onActionClicked(action: ModalAction) {
        state.update { it.copy(chosen = action.destination) }
    }
}
