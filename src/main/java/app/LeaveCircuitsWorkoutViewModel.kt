/*
 * Runs the screen for leaving a circuits workout. Initialization publishes a summary built from
 * the fragment parameter, then watches the workout connection and closes the screen once it
 * reports Ended. Ending the workout calls the end-workout API with the session id. On success it
 * fires an exit event, notifies the watch, uploads stats, navigates, dismisses the screen, clears
 * the stored workout, reports metrics and moves to Completed. Cancelling fires a Cancelled event
 * and closes the router. Loading is set on in initialize and set off only in onCleared.
 */
package app

import common.BaseViewModel
import common.Initializable
import androidx.lifecycle.viewModelScope
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.evvotra.core.EvvoTraManager
import com.calmevan.inclass.circuits.leave.LeaveCircuitsWorkoutFragmentParameter
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.EndWorkoutPostBody
import com.raltabex.dto.GymWorkoutData
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterIsInstance
import org.joda.time.DateTime
import timber.log.Timber

class LeaveCircuitsWorkoutViewModel(
    private val appContext: WorkoutSession,
    private val dispatchers: DispatcherProvider,
    private val leaveRouter: NavigationRouter,
    private val repository: WorkoutRepository,
    private val endWorkoutApi: EndWorkoutApi,
    private val workoutEvents: WorkoutEvents,
    private val progressController: ProgressController,
    private val statsUploader: StatsUploader,
    private val workoutReporter: WorkoutReporter,
    private val deviceManager: EvvoTraManager,
    private val heartRateProvider: HeartRateProvider,
    private val workoutData: WorkoutData,
    private val calorieCalculator: CalorieCalculator,
    private val watchMessages: WatchMessageCallbacks,
    private val accessCounter: SourceNavigator,
    private val eventHandler: EventHandler,
) : BaseViewModel<LeaveCircuitsWorkoutFragmentParameter>(), Initializable {

    /**
     * Read only through movementGroups; its current value supplies the movement groups sent when
     * the workout ends.
     */
    private val workoutResult: StateFlow<LoadResult<CircuitsWorkoutUiData, Throwable>> = progressController.workoutUiData()

    /**
     * endWorkout resets this to Initial before the request, so a later Completed or Error reflects
     * only the latest attempt.
     */
    private val mutableState = MutableStateFlow<ViewState>(ViewState.Initial)
    val state : StateFlow<ViewState> = mutableState.asStateFlow()

    override fun initialize() {
        progressController.setLoading(loading = true)
        mutableState.value = ViewState.Content(
            workoutSummary = WorkoutSummary(
                scheduleId = parameter.workoutId,
                roundCount = parameter.roundCount,
                circuitCount = parameter.circuitCount,
                elapsedWorkoutTimeMillis = parameter.startTimeMillis
            )
        )
        viewModelScope.launch(dispatchers.main()) {
            // Only Ended states pass the filter, and each one closes the router; collection lasts
            // until viewModelScope is cancelled.
            workoutEvents.connectionState.filterIsInstance<ConnectionState.Ended>().asEventFlow().collect {
                leaveRouter.close()
            }
        }
    }

    fun resetInBackground() {
        viewModelScope.launch(dispatchers.main()) {
            reset()
        }
    }

    fun endWorkout() {
        mutableState.value = ViewState.Initial
        // With no session id nothing is sent and state stays Initial.
        appContext.sessionId.value?.let { sessionId ->
            viewModelScope.launch(dispatchers.io()) {
                runCatching {
                    endWorkoutApi.endWorkout(
                        sessionId,
                        EndWorkoutPostBody(
                            scheduleId = workoutEvents.workoutId(),
                            finalPacket = appContext.finalPacket.value,
                            completedMovementGroups = movementGroups()
                        )
                    )
                }.onSuccess { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // The exit event, watch message, stats upload and navigation run on
                            // the IO dispatcher; only the dismiss and the repository clear switch
                            // to main.
                            eventHandler.handle(WorkoutExitEvent.Ended)
                            sendEnd(sessionId)
                            accessCounter.navigate(NavigationSource.CircuitsInWorkout)
                            withContext(dispatchers.main()) {
                                leaveRouter.dismiss()
                                repository.clearWorkout(sessionId)
                            }
                            // Completed is set after reporting, so observers see it only once the
                            // stored workout has been cleared.
                            reportWorkout()
                            mutableState.value = ViewState.Completed
                        }
                        is ApiResult.Failure -> handleError(result.error)
                    }
                }.onFailure(::handleError)
            }
        }
    }

    /**
     * Shared by resetInBackground, which runs it on the main dispatcher, and clearSession, which
     * runs it on the caller's thread.
     */
    private fun reset() {
        eventHandler.handle(WorkoutExitEvent.Cancelled)
        leaveRouter.close()
    }

    fun clearSession() {
        reset()
    }

    private fun sendEnd(sessionId: String) {
        watchMessages.sendEnd(appGeneratedSessionId = sessionId, isClass = false)
        with(parameter) {
            statsUploader.upload(
                sessionId,
                StatsUploader.UploadStats(
                    elapsedWorkoutTimeMillis = startTimeMillis,
                    circuitCount = circuitCount,
                    roundCount = roundCount
                )
            )
        }

    }

    private fun reportWorkout() {
        // For example, a workout that started 30 minutes ago gives 1,800,000 ms, which is passed
        // to every calorie calculation below.
        val durationMillis = DateTime.now().millis - parameter.startedAt.millis
        // If workoutData holds no value, no report is sent.
        workoutData.flow.value?.let {
            val connectedDevice = deviceManager.connectedDevice.value
            val currentHeartRate = workoutEvents.heartRate.value.toLong()
            val averageHeartRate = workoutEvents.averageHeartRate.value.toLong()
            val peakHeartRate = workoutEvents.peakHeartRate.value.toLong()
            workoutReporter.report(
                workout = it,
                circuitCount = parameter.circuitCount,
                roundCount = parameter.roundCount,
                workoutStartTime = parameter.startedAt,
                deviceType = connectedDevice,
                calories = calorieCalculator.calc(currentHeartRate, durationMillis),
                maxHeartRate = heartRateProvider.maxHeartRate() ?: 0,
                averageCalories = calorieCalculator.calc(averageHeartRate, durationMillis),
                peakCalories = calorieCalculator.calc(peakHeartRate, durationMillis),
            )
        }
    }

    private fun movementGroups(): List<GymWorkoutData>? {
        // Both a null unwrap result and a missing list lead to the Error branch.
        val movementGroups = workoutResult.value.unwrap()?.movementGroupsList
        return if (movementGroups == null) {
            mutableState.value = ViewState.Error(R.string.inclass_circuits_workout_end_error)
            null
        } else {
            movementGroups.map { movementGroupUiData ->
                GymWorkoutData(
                    title = movementGroupUiData.id,
                    movements = movementGroupUiData.movements.map { it.id },
                    percentageComplete = if (movementGroupUiData.isCompleted) 100 else 0
                )
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        // This overwrites any Error that movementGroups set earlier with the connection message.
        mutableState.value = ViewState.Error(
            R.string.inclass_circuits_leave_connection_error
        )
        Timber.e(throwable)
    }

    override fun onCleared() {
        super.onCleared()
        // Turns off the loading flag that initialize turned on.
        progressController.setLoading(loading = false)
    }
}
