/*
 * Backs a circuits workout details screen: it loads the full workout from the repository into
 * workoutState and combines it with the workout's active status to build movementState, which the
 * UI reads as workoutUiData. User actions such as expanding a movement, scrolling or receiving a
 * video URL rewrite movementState directly. Analytics calls run in coroutines that read
 * workoutState.successData() before reporting. Short messages reach the UI as string resource ids
 * through a small shared flow. initialize must run first, because it starts both the combining
 * collector and the first fetch.
 */
package o

import common.BaseViewModel
import androidx.lifecycle.viewModelScope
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
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

internal class WorkoutDetailsViewModel @Injectable constructor(
    private val navigator: WorkoutNavigator,
    private val router: CircuitsRouter,
    private val dispatchers: DispatcherProvider,
    private val analytics: Analytics,
    private val repository: CircuitsWorkoutRepository,
    private val videoPlayer: VideoPlayer,
    private val featureGate: FeatureGate,
    private val movementMapper: MovementMapper,
    private val timer: WorkoutTimer,
    private val workoutFlowProvider: WorkoutFlowProvider,
    private val detailsRouter: DetailsRouter,
) : BaseViewModel<CircuitsWorkoutDetailsParameter>(), WorkoutDetailsActions {

    // Holds the data for Circuit Workout.
    // This is the raw data fetched from the API.
    private val workoutState: MutableStateFlow<Resource<CircuitsWorkoutFullData, Throwable>> =
        MutableStateFlow(Resource.Loading)

    // Holds the data for the movements and other UI related state.
    private val movementState: MutableStateFlow<Resource<CircuitsWorkoutUiData, Throwable>> =
        MutableStateFlow(Resource.Loading)

    // The state that is public to the world; nobody can modify it directly.
    val workoutUiData: StateFlow<Resource<CircuitsWorkoutUiData, Throwable>> = movementState.asStateFlow()

    // Flow of messages that should be displayed on the UI.
    private val messageEvents = MutableSharedFlow<Int>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    /**
     * The flow has no replay, so an id emitted while nothing collects is lost. With three pending
     * ids, a fourth drops the oldest.
     */
    val messages: SharedFlow<Int> = messageEvents.asSharedFlow()

    override fun initialize() {
        viewModelScope.launch {
            // combine emits only after both flows have produced a value. Every later emission from
            // either flow rebuilds the UI data from the raw workout, which replaces any expand,
            // scroll or URL edits made earlier on movementState.
            combine(
                workoutFlowProvider.observeWorkoutStatus(parameter.workoutId),
                workoutState,
            ) { workoutStatus, workoutResource ->
                workoutResource.mapData { it.toUiData(workoutStatus?.isActive) }
            }.collect {
                movementState.value = it
            }
        }
        fetchWorkout()
    }

    private fun fetchWorkout() {
        // Setting Loading first makes a refresh show the loading state through the collector in
        // initialize.
        workoutState.value = Resource.Loading
        viewModelScope.launch(dispatchers.main) {
            when (val fetchResult = repository.fetchFullWorkout(parameter.workoutId, true)) {
                is FetchResult.Success -> {
                    val fullWorkoutData = fetchResult.data
                    // The provider is told about the workout before workoutState turns to Success
                    // and before the load is reported to analytics.
                    workoutFlowProvider.onWorkoutLoaded(fullWorkoutData)
                    workoutState.value = Resource.Success(data = fullWorkoutData)
                    analytics.circuitsWorkoutDetailsFirstScreenLoad(
                        workout = fullWorkoutData,
                        source = NavigationSource.OnDemandLibrary,
                    )
                }
                is FetchResult.Failure -> onFetchWorkoutFailed(fetchResult.data)
            }
        }
    }

    fun startWorkout() {
        // allowPlay is a getter, so playback access is checked again on every tap.
        if (allowPlay) {
            router.playWorkout(parameter.workoutId, NavigationSource.OnDemandLibrary)
        } else {
            featureGate.onDenied()
        }
    }

    fun onCloseClicked() {
        navigator.close()
    }

    fun openWorkoutPlan(id: String) {
        val workout = workoutState.value.dataOrNull()
        // While loading or after an error there is no data, and the tap does nothing.
        workout?.let {
            navigator.showWorkoutPlan(id, it, WorkoutOrigin.WORKOUT_PLAN)
        }
    }

    fun playMovementVideo(movement: CircuitsMovementUiData, source: NavigationSource, playInBackground: Boolean) {
        // The mapper gets viewModelScope, so pending work is tied to this ViewModel's lifetime.
        // Results come back through the two method references below.
        movementMapper.fetchVideoUrl(
            movement = movement,
            source = source,
            playInBackground = playInBackground,
            scope = viewModelScope,
            onVideoUrlReceived = ::updateMovementUiDataWithUrl,
            onFailedVideoUrlFetch = ::onFailedToFetchMovementVideoUrl,
        )
    }

    private fun emitVideoError() {
        // With DROP_OLDEST, tryEmit never suspends and always accepts the id.
        messageEvents.tryEmit(R.string.circuits_play_movement_video_error)
    }

    private fun onFetchWorkoutFailed(e: Throwable) {
        Timber.e(e)
        // An Error replaces any earlier data, so openWorkout and openWorkoutPlan do nothing until
        // a later fetch succeeds.
        workoutState.value = Resource.Error(e)
    }

    internal fun onFailedToFetchMovementVideoUrl(e: Throwable) {
        Timber.e(e)
        emitVideoError()
    }

    internal fun updateMovementUiDataWithUrl(url: String, movementId: String) {
        // The URL is applied only while movementState holds data. Otherwise it is dropped.
        movementState.value.dataOrNull()?.let { movementUiState ->
            val updatedMovementUiState = movementUiState.updateMovementUiDataWithUrl(url, movementId)
            movementState.value = Resource.Success(data = updatedMovementUiState)
        }
    }

    private fun updateExpandStatus(makeExpanded: Boolean, movementId: String) {
        movementState.value.dataOrNull()?.let { movementUiState ->
            val updatedMovementUiState = movementUiState.updateMovementUiDataWithExpandStatus(makeExpanded, movementId)
            // The result is wrapped in Success again, because the edit only happens when data was
            // present.
            movementState.value = Resource.Success(data = updatedMovementUiState)
        }
    }

    fun onDoneClicked() {
        navigator.finish(NavigationResult.DONE, NavigationSource.ClassDetails)
    }

    /**
     * Access is read from the video player at call time and is never cached.
     */
    private val allowPlay: Boolean
        get() = isPlaybackAllowed(videoPlayer.playbackAccess().status)

    /**
     * These fields are plain vars. They belong to this ViewModel instance and are not guarded for
     * concurrent callers.
     */
    private var initialSectionSeen = false
    private var sectionTrackingJob: Job? = null

    // The first call is not tracked; later calls are tracked after a short delay,
    // cancelling a still pending one.
    fun onSectionChanged(fromSection: Section?, toSection: Section, sections: List<Section>, changeMethod: SectionChangeMethod) {
        if (initialSectionSeen) {
            // A pending job is cancelled, so only the last change within 300 ms is reported. For
            // example, changes 100 ms apart report only the second.
            sectionTrackingJob?.run { takeIf { !it.isCompleted }?.cancel() }
            sectionTrackingJob = viewModelScope.launch(dispatchers.io) {
                delay(300)
                // Tracking runs on the io dispatcher and reads the workout through
                // workoutState.successData().first().
                workoutState.successData().first().let {
                    analytics.circuitsPlay(it, toSection, fromSection, sections, changeMethod)
                }
            }
        } else {
            initialSectionSeen = true
        }
    }

    fun onMovementSelectionChanged(movement: CircuitsMovementUiData, selection: Selection) {
        // Any value other than SELECTED collapses the movement.
        updateExpandStatus(selection == Selection.SELECTED, movement.localId)
        viewModelScope.launch(dispatchers.io) {
            // Waits for the loaded workout before tracking the selection.
            workoutState.successData().first().let {
                analytics.circuitsMovementSelection(
                    it,
                    movement.id,
                    movement.name,
                    selection,
                    NavigationSource.CircuitsWorkoutDetails,
                )
            }
        }
    }

    fun updateScrollPosition(scrollPosition: Int) {
        // A scroll that arrives before data exists is ignored. copy keeps every other UI field as
        // it was.
        val state = movementState.value.dataOrNull() ?: return
        movementState.value = Resource.Success(data = state.copy(scrollPosition = scrollPosition))
    }

    fun openWorkout() {
        workoutState.value.dataOrNull()?.let { workout ->
            detailsRouter.navigateToWorkout(
                parameter.workoutId,
                NavigationSource.CircuitsWorkoutDetails,
                CircuitsWorkoutArgs(workout),
            )
        }
    }

    fun refresh() {
        // A refresh runs the same path as the first load, including the analytics report on
        // success.
        fetchWorkout()
    }

    override fun onCleared() {
        super.onCleared()
        // The timer is released after the base class has done its own cleanup.
        timer.release()
    }

    companion object
}
