/*
 * Decides how the user leaves a workout, using the current session, a nullable workout flag and an
 * active state. startObserving may record an event from inside a coroutine, then marks the
 * dispatcher provider active, and onCleared marks it inactive again. observeSessionEnd takes the
 * first flag value and either leaves, which records exit details before closing or navigating, or
 * resets the session.
 */
package app

import com.calmevan.inclass.instructed.leave.LeaveWorkoutFragmentParameter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class LeaveWorkoutViewModel @InjectConstructor constructor(
    private val workoutRepository: TriggerActionRepository,
    private val workoutConfig: SessionFlags,
    private val coroutinesProvider: DispatcherProvider,
    private val workoutPreviewProvider: WorkoutContextProvider,
    private val workoutStateObservable: WorkoutState,
    private val workoutSessionTracker: TriggerActionMetadata,
    private val syncTime: SyncRefresher,
    private val audioManager: WorkoutEvents,
    private val refreshTokenRepository: WorkoutNavigator,
    private val workoutUsecase: WorkoutSummaryStore,
    private val workoutFragment: LeaveWorkoutParameters
) : ParameterViewModel<LeaveWorkoutFragmentParameter>(), WorkoutObserver {

    val isWorkoutActive: StateFlow<Boolean> = workoutConfig.isActive()

    /**
     * combine emits nothing until all three sources have emitted once, then re-emits on any
     * change; nulls are dropped from the flag flow, so isSet is only read from a non-null flag
     * here.
     */
    private val sessionsWorkoutStateAndNoHrFlow: Flow<Triple<WorkoutSession, Boolean, Boolean>> =
        combine(
            workoutRepository.sessions(),
            coroutinesProvider.workoutFlow().filterNotNull(),
            isWorkoutActive
        ) { session, flag, isActive ->
            return@combine Triple(
                session, flag.isSet(), isActive
            )
        }

    fun combinedFlow(): Flow<Triple<WorkoutSession, Boolean, Boolean>> =
        sessionsWorkoutStateAndNoHrFlow

    override fun onCleared() {
        super.onCleared()
        // Undoes the setActive(true) made in startObserving.
        coroutinesProvider.setActive(false)
    }

    override fun startObserving() {
        modelScope().launch(workoutStateObservable.mainContext()) {
            // Nothing is recorded unless the current flag is set
            if (coroutinesProvider.workoutFlow().firstOrNull().isSet()) {
                syncTime.refresh()
                val workoutId = workoutRepository.sessions().first().workout().id()
                // A missing summary state or missing details sends false to record.
                val details = workoutConfig.summaryState().value?.details()
                audioManager.record(
                    workoutId,
                    details?.isSupported() == true
                )
            }
        }
        // Runs as soon as launch returns, so the provider is marked active before the coroutine
        // has refreshed or recorded anything.
        coroutinesProvider.setActive(true)
    }

    fun observeSessionEnd() {
        modelScope().launch(workoutStateObservable.ioContext()) {
            // Unlike the combined flow, this reads the first flag value without filtering nulls.
            if (coroutinesProvider.workoutFlow().firstOrNull().isSet()) {
                leave()
            } else {
                resetSession()
            }
        }
    }

    fun endSession() {
        resetSession()
    }

    fun leave() {
        // The parameter and its source are read before launching, so the coroutine uses the values
        // as they were at the call.
        val fragmentParameter = parameter()
        val exitSource = fragmentParameter.navigationSource()

        modelScope().launch {
            val summaryId =
                workoutRepository.sessions().first().summary().workoutId()
            val isEnabled = workoutUsecase.isEnabled(summaryId)
            val isFlagSet = coroutinesProvider.workoutFlow().firstOrNull().isSet()
            // Recording happens before the close or navigation below, within the same coroutine.
            workoutSessionTracker.record(
                isFlagSet,
                exitSource.sourceName(),
                isEnabled,
                fragmentParameter.classSourceProperties()
            )
            // Either closes through the parameters or navigates to the exit source
            if (workoutFragment.isReady()) {
                workoutFragment.remove(exitSource)
            } else {
                refreshTokenRepository.navigate(exitSource)
            }
        }
    }

    private fun resetSession() {
        workoutPreviewProvider.clear()
        workoutRepository.reset()
    }
}
