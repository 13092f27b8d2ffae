/*
 * Backs a leave-program confirmation: leave sets a loading flag, asks the repository on the IO
 * dispatcher to leave the parameter's program, then either refreshes programs and notifies
 * callbacks or records a failure and clears the flag. observeDialog, on the main dispatcher, takes
 * one repository state and shows the view for the parameter's dialog id.
 */
package o

import common.BaseViewModel
import androidx.lifecycle.viewModelScope
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class LeaveProgramConfirmationViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val repository: LeaveProgramRepository,
    private val navigator: ProgramNavigator,
    private val leaveUseCase: LeaveProgramUseCase,
    private val callbacks: ProgramCallbacks,
    private val refresher: ProgramRefresher,
    private val dialogHandler: ProgramDialogHandler
) : BaseViewModel<LeaveProgramConfirmationParameter>() {

    private val _isLoading = MutableStateFlow(false)

    val isLoading: Flow<Boolean> = _isLoading

    fun close() {
        navigator.close()
    }

    fun leave() {
        // Set before launching so the flag is already true when the request starts; the success
        // branch never resets it.
        _isLoading.value = true

        viewModelScope.launch(dispatchers.io()) {
            val result = repository.leave(parameter.programId)

            when (result) {
                // Only SUCCESS refreshes programs and then notifies callbacks; every other result
                // records a failure and clears the loading state.
                LeaveResult.SUCCESS -> {
                    refresher.refreshPrograms()
                    callbacks.onLeaveSuccess()
                }
                else -> {
                    leaveUseCase.recordFailure()
                    _isLoading.value = false
                }
            }
        }
    }

    fun observeDialog() = viewModelScope.launch(dispatchers.main()) {
        // first() stops after one emitted state, so later changes don't reach the dialog handler.
        val state = repository.observeState().wrap().first()
        val view = state.viewFor(parameter.dialogId)

        dialogHandler.show(state, view)
    }
}
