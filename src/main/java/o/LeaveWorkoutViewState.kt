package o

/**
 * The leave-workout screen's state as LeaveWorkoutHolder and EnabledFlowCollector read it: its
 * buttons are usable while Idle, Ready or Error, and its indicator shows while Loading.
 */
sealed interface LeaveWorkoutViewState {
    object Idle : LeaveWorkoutViewState
    object Loading : LeaveWorkoutViewState
    object Ready : LeaveWorkoutViewState
    object Error : LeaveWorkoutViewState
}
