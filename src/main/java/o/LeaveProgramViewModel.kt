/*
 * Backs the leave-program confirmation. leaveProgram raises a leaving flag and asks the repository
 * about the parameter's programId. On SUCCESS it clears the result mapper and routes away;
 * otherwise it lowers the flag and reports failure. observeConfirmation separately converts the
 * first filtered repository update.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.trainingprograms.digital.inprogress.modal.leaveprogram.LeaveProgramConfirmationParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LeaveProgramViewModel @Inject constructor(
    private val dispatchers: DispatcherProvider,
    private val repository: LeaveProgramRepository,
    private val leaveNavigator: LeaveProgramNavigator,
    private val confirmationTracker: ConfirmationTracker,
    private val programRouter: ProgramRouter,
    private val resultMapper: LeaveProgramResultMapper,
    private val parameterConverter: LeaveParameterConverter
) : BaseParameterViewModel<LeaveProgramConfirmationParameter>() {

    private val _isLeaving = MutableStateFlow(false)

    val isLeaving: Flow<Boolean> = _isLeaving

    fun stopTracking() {
        leaveNavigator.close()
    }

    fun leaveProgram() {
        // Set before the launch so observers see the pending state at once; only the failure
        // branch resets it, so after success it stays true.
        _isLeaving.value = true
        viewModelScope.launch(dispatchers.main) {
            when (repository.load(parameter.programId)) {
                LeaveResult.SUCCESS -> {
                    resultMapper.clear()
                    programRouter.leave()
                }
                else -> {
                    _isLeaving.value = false
                    confirmationTracker.handleFailure()
                }
            }
        }
    }

    // Waits for the first update from the repository and hands it to the converter.
    fun observeConfirmation(): Job = viewModelScope.launch(dispatchers.io) {
        val parameter = filterData(repository.updates()).first()
        // The qualified reference is needed because the local parameter shadows the view model's
        // own property.
        parameterConverter.convert(parameter, parameter.create(this@LeaveProgramViewModel.parameter.details))
    }
}
