/*
 * Drives a circuits workout details screen. It fetches the workout for params().workoutId into
 * _fullData, and the collector started in initialize combines that with the analytics preference
 * flow to build uiState. UI actions then edit uiState in place: video URLs, expand status and the
 * duration switch. Navigation actions read the loaded workout from _fullData, either right away
 * (returning silently if it is absent) or by suspending until a loaded value appears. Movement
 * video failures reach the UI only through videoError, as string resource ids.
 */
package circuits

import com.calmevan.circuits.details.CircuitsWorkoutDetailsParameter
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject as InjectConstructor

/**
 * Until initialize runs, uiState keeps its initial Loading value and no fetch happens.
 */
class CircuitsWorkoutDetailsViewModel @InjectConstructor constructor(
    private val workoutNavigator: WorkoutNavigator,
    private val downloadManager: DownloadManager,
    private val dispatcherProvider: DispatcherProvider,
    private val circuitsRouter: CircuitsRouter,
    private val workoutRepository: WorkoutInfoRepository,
    private val sessionProvider: SessionProvider,
    private val eventTracker: EventTracker,
    private val movementVideoLoader: MovementVideoLoader,
    private val timer: WorkoutTimer,
    private val analytics: WorkoutAnalytics,
    private val eventLauncher: GymTimerEventLauncher,
) : BaseViewModel<CircuitsWorkoutDetailsParameter>(), Initializable {

    /**
     * Raw fetch result, the single source for navigation calls; uiState is derived from it.
     */
    private val _fullData = MutableStateFlow<ViewState<CircuitsWorkoutFullData, Throwable>>(ViewState.Loading)
    private val _uiState = MutableStateFlow<ViewState<CircuitsWorkoutUiData, Throwable>>(ViewState.Loading)
    val uiState = _uiState.asStateFlow()
    /**
     * Kept so that a newer startWorkoutSession call can cancel a start that is still waiting.
     */
    private var startWorkoutJob: Job? = null
    /**
     * Nothing resets this, so only the first startWorkoutSession call in the view model's lifetime
     * is swallowed.
     */
    private var appContext = false

    override fun initialize() {
        viewModelCoroutineScope.launch {
            // combine emits only after both flows have emitted once. After that, each new value
            // from either flow rebuilds uiState through toUiData, replacing the result of any
            // earlier in-place edits.
            combine(
                analytics.observe(params().workoutId),
                _fullData,
            ) { preference, fullData ->
                fullData.map { data ->
                    data.toUiData(preference?.value())
                }
            }.collect { data -> _uiState.value = data }
        }
        // The fetch starts after the collector is launched; _fullData is set to Loading
        // synchronously inside loadWorkoutInfo.
        loadWorkoutInfo()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the timer when the screen's view model is destroyed.
        timer.cancel()
    }

    /**
     * With replay 0, errors emitted while nothing collects are lost. With a slow collector, at
     * most three errors wait and the oldest is dropped, so tryEmit never suspends or fails.
     */
    private val _videoError = MutableSharedFlow<Int>(
        replay = 0,
        extraBufferCapacity = 3,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val videoError = _videoError.asSharedFlow()

    private fun isSessionValid() = SessionValidator.isValid(sessionProvider.session().userId())

    private fun loadWorkoutInfo() {
        _fullData.value = ViewState.Loading
        viewModelCoroutineScope.launch(dispatcherProvider.main()) {
            val result = workoutRepository.fetchWorkout(params().workoutId, true)
            when (result) {
                is DataResult.Success -> {
                    result.data.let {
                        analytics.logWorkout(it)
                        _fullData.value = ViewState.Success(it)
                        circuitsRouter.openWorkout(it, NavigationSource.OnDemandLibrary)
                    }
                }
                is DataResult.Failure -> {
                    // The failure ends up in uiState as an error through the combine collector.
                    onWorkoutError(result.throwable)
                }
            }
        }
    }

    fun retry() {
        loadWorkoutInfo()
    }

    fun close() {
        workoutNavigator.close()
    }

    fun openWorkoutPlan(workoutId: String) {
        // A tap before the workout has loaded does nothing.
        val circuitsWorkoutData = _fullData.value.dataOrNull() ?: return
        workoutNavigator.openWorkoutPlan(
            workoutId,
            circuitsWorkoutData,
            PlanSource.WORKOUT_PLAN,
        )
    }

    fun playMovementVideo(
        movementUiData: CircuitsMovementUiData,
        source: NavigationSource,
        startPlaying: Boolean,
    ) {
        // The loader reports back through the two callbacks below: a URL is written into uiState,
        // and a failure becomes a videoError emission.
        movementVideoLoader.loadVideoUrl(
            movementUiData,
            source,
            startPlaying,
            viewModelCoroutineScope,
            ::updateMovementUiDataWithUrl,
            ::onFailedToFetchMovementVideoUrl,
        )
    }

    private fun emitVideoError() {
        _videoError.tryEmit(ResourceIds.Strings.circuits_play_movement_video_error)
    }

    private fun onWorkoutError(e: Throwable) {
        Timber.e(e)
        _fullData.value = ViewState.Error(e)
    }

    internal fun onFailedToFetchMovementVideoUrl(error: Throwable) {
        Timber.e(error)
        emitVideoError()
    }

    internal fun updateMovementUiDataWithUrl(movementId: String, url: String) {
        // If uiState is still Loading or an Error, the URL is discarded rather than queued.
        val currentUiData = _uiState.value.dataOrNull()
        if (currentUiData != null) {
            _uiState.value = ViewState.Success(
                currentUiData.updateMovementUiDataWithUrl(movementId, url),
            )
        }
    }

    private fun updateMovementUiDataWithExpandStatus(isExpanded: Boolean, movementLocalId: String) {
        val currentUiData = _uiState.value.dataOrNull()
        if (currentUiData != null) {
            _uiState.value = ViewState.Success(
                currentUiData.updateMovementUiDataWithExpandStatus(isExpanded, movementLocalId),
            )
        }
    }

    fun openMovementDetails(movement: CircuitsMovementUiData, cacheSetting: DiskStorageMode) {
        // Only SELECTED expands the movement; every other storage mode collapses it.
        val isFirstMovement = cacheSetting == DiskStorageMode.SELECTED
        updateMovementUiDataWithExpandStatus(
            isExpanded = isFirstMovement,
            movementLocalId = movement.localId,
        )
        viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            // first() suspends until the filtered flow emits, so navigation waits for a loaded
            // workout instead of failing.
            val workout = _fullData.filterSuccessData().first()
            circuitsRouter.openMovement(
                workout,
                movement.id,
                movement.name,
                cacheSetting,
                NavigationSource.CircuitsWorkoutDetails,
            )
        }
    }

    /**
     * The position is stored unchecked and ignored while no data is loaded.
     */
    fun updateDuration(position: Int) {
        val currentUiData = _uiState.value.dataOrNull()
        if (currentUiData != null) {
            _uiState.value = ViewState.Success(
                currentUiData.copy(
                    durationSwitchPosition = position,
                ),
            )
        }
    }

    fun openWorkoutDetails() {
        val circuitsWorkoutData = _fullData.value.dataOrNull() ?: return
        eventLauncher.launch(
            params().workoutId,
            NavigationSource.CircuitsWorkoutDetails,
            CircuitsWorkoutPayload(circuitsWorkoutData),
        )
    }

    fun downloadWorkout() {
        // With an invalid session nothing is downloaded; the tracker records the attempt instead.
        if (isSessionValid()) {
            downloadManager.download(params().workoutId)
        } else {
            eventTracker.onInvalidSession()
        }
    }

    fun openClassDetails() {
        workoutNavigator.navigateToClassDetails(
            NavigationAction.DONE,
            NavigationSource.ClassDetails,
        )
    }

    fun startWorkoutSession(
        startSegment: WorkoutSegment?,
        endSegment: WorkoutSegment,
        segments: List<WorkoutSegment>,
        workoutOptions: WorkoutOptions,
    ) {
        // The first call only arms the flag; later calls start the workout.
        if (!appContext) {
            appContext = true
            return
        }

        // Repeated calls cancel the job that is still pending. For example, with calls 100 ms
        // apart, the first job is cancelled during its delay, and only the second call's
        // startWorkout runs, about 300 ms after that call.
        startWorkoutJob?.let {
            if (!it.isCompleted) {
                it.cancel()
            }
        }

        startWorkoutJob = viewModelCoroutineScope.launch(dispatcherProvider.io()) {
            // This wait is what makes the cancellation above effective, since the job can only be
            // cancelled while suspended here or in first().
            delay(300L)
            val workout = _fullData.filterSuccessData().first()
            circuitsRouter.startWorkout(
                workout,
                endSegment,
                startSegment,
                segments,
                workoutOptions,
            )
        }
    }

    companion object
}
