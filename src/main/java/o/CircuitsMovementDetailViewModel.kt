/*
 * Drives a circuits movement detail modal from the live workout UI data. After initialize, each
 * success value of workoutResult selects the parameter's movement group. It then shows either one
 * movement, when the parameter carries a movement local id, or the whole group, and closes the
 * detail when the target is missing. User actions go to movementUpdater only once both the full
 * workout and the workout id are known, and are dropped silently otherwise. Video URLs and errors
 * return through callbacks handed to the navigator, and errors surface as string-resource events.
 */
package o

import com.calmevan.circuits.dto.CircuitsMovementGroupUiData
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.inclass.circuits.timer.CircuitsMovementDetailModalParameter
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

class CircuitsMovementDetailViewModel @InjectConstructor constructor(
    private val workoutUiRepository: CircuitsWorkoutUiRepository,
    private val workoutRepository: CircuitsWorkoutRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val movementUpdater: CircuitsMovementUpdater,
    private val timerController: CircuitsTimerController,
    private val navigator: CircuitsMovementDetailNavigator,
    private val appStateRepository: CircuitsAppStateRepository,
    private val movementProvider: MovementProvider,
    private val appContext: CircuitsMovementDetailCleaner
) : ParameterViewModel<CircuitsMovementDetailModalParameter>(), Initializable {

    /**
     * Recomputed on every workout update from the parameter's movementGroupId; null when no group
     * in the workout has that id.
     */
    private var currentGroup: CircuitsMovementGroupUiData? = null
    private val workoutResult: StateFlow<DataResult<CircuitsWorkoutUiData, Throwable>> = workoutUiRepository.workoutUiData()
    private val fullWorkout: StateFlow<CircuitsWorkoutFullData?> = workoutRepository.fullWorkout()
    private val workoutId: StateFlow<String?> = appStateRepository.workoutId()
    private val _uiState = MutableStateFlow<CircuitsMovementDetailUiState?>(null)
    /**
     * The initial null is filtered out, so collectors receive nothing until the first workout
     * update assigns a state.
     */
    val uiState: Flow<CircuitsMovementDetailUiState> = _uiState.asStateFlow().filterNotNull()
    /**
     * Carries string resource ids. With replay zero, an emission made while nobody collects is
     * lost; a slow collector keeps at most three pending ids, with the oldest dropped first.
     */
    private val _events = MutableSharedFlow<Int>(extraBufferCapacity = 3, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    @JvmField
    val events: SharedFlow<Int> = _events.asSharedFlow()
    private val _selection = MutableStateFlow<MovementSelection?>(null)
    val selection: StateFlow<MovementSelection?> = _selection.asStateFlow()
    /**
     * Set on each workout update that has a movement id; null when the current group lacks that
     * local id.
     */
    private var currentMovement: CircuitsMovementUiData? = null

    /**
     * No state is produced until this runs; collection lives as long as the view-model scope.
     */
    override fun initialize() {
        successData(workoutResult)
            .onEach(::onWorkoutUpdated)
            .launchIn(ViewModelScopes.scopeOf(this))
    }

    override fun onCleared() {
        // Runs before the cleaner is cleared, so it still reads the last UI state and workout
        // data.
        dismissMovementDetail()
        appContext.clear()
        super.onCleared()
    }

    private fun selectedMovementId(): String? = requireParameter().movementLocalId

    // Collapses all movements and, if a movement was shown, reports it as deselected.
    private fun dismissMovementDetail() {
        collapseAllMovements()
        // Only a shown single movement is reported as deselected; a group view or no state stops
        // here after collapsing.
        val state = _uiState.value as? CircuitsMovementDetailUiState.MovementDetail ?: return
        val movement = state.movement ?: return
        val workout = fullWorkout.value ?: return
        // Tracking runs on the IO dispatcher in the view-model scope, capturing the workout and
        // movement read above.
        ViewModelScopes.scopeOf(this).launch(dispatcherProvider.io()) {
            movementUpdater.trackMovementStatus(
                workout,
                movement.id,
                movement.name,
                SelectionStatus.DESELECTED,
                NavigationSource.CircuitsInWorkout
            )
        }
    }

    fun collapseTimer() {
        timerController.close()
    }

    fun onMovementClicked(
        group: CircuitsMovementGroupUiData,
        movement: CircuitsMovementUiData?,
        selection: MovementSelection,
        axis: Int
    ) {
        val fullWorkout = fullWorkout.value ?: return
        val workoutId = workoutId.value ?: return
        // The selection is published even when it is empty, but the updater is only called when
        // count() is above zero.
        _selection.value = selection
        if (selection.count() > 0) {
            movementUpdater.update(fullWorkout, group, movement, selection, workoutId, axis)
        }
    }

    fun openMovementDetail(movement: CircuitsMovementUiData, source: NavigationSource, axis: Boolean) {
        navigator.openDetail(
            movement,
            source,
            axis,
            ViewModelScopes.scopeOf(this),
            ::updateMovementUrl,
            ::reportError
        )
    }

    fun updateMovementExpanded(id: String, expanded: Boolean) {
        val value = dataOrNull(workoutResult.value) ?: return
        // The repository receives the negation of expanded, so a call with true passes false on.
        val flag = !expanded
        workoutUiRepository.update(value.updateMovementUiDataWithDetailModalExpandStatus(flag, id))
    }

    private fun onWorkoutUpdated(workout: CircuitsWorkoutUiData) {
        currentGroup = workout.movementGroupsList.firstOrNull { it.id == requireParameter().movementGroupId }
        val movementId = selectedMovementId()
        // A movement id in the parameter means single-movement mode; without one the whole group
        // is shown.
        if (movementId != null) {
            val movement = currentGroup?.movements?.firstOrNull { it.localId == movementId }
            currentMovement = movement
            // A null result from safeLet leads to closeDetail, which collapses movements and
            // closes the timer instead of showing a detail.
            if (safeLet(movement, currentGroup, ::onDetailOpened) == null) {
                closeDetail()
            }
        } else {
            val group = currentGroup
            if (group != null) {
                _uiState.value = CircuitsMovementDetailUiState.GroupDetail(group, movementProvider.selectionsFor(group))
            } else {
                closeDetail()
            }
        }
    }

    private fun onDetailOpened(movement: CircuitsMovementUiData, group: CircuitsMovementGroupUiData) {
        val provider = movementProvider.selectionFor(movement)
        // Stays null, not an empty list, when no selection exists for the movement.
        val list = provider?.let { listOf(it) }
        _uiState.value = CircuitsMovementDetailUiState.MovementDetail(movement, group, list)
    }

    /**
     * Leaves _uiState untouched, so any earlier state remains visible to collectors.
     */
    private fun closeDetail() {
        collapseAllMovements()
        timerController.close()
    }

    private fun collapseAllMovements() {
        // Without success data in workoutResult there is nothing to collapse, so the call is
        // skipped.
        val workout = dataOrNull(workoutResult.value) ?: return
        workoutUiRepository.update(workout.collapseAllMovementUiData())
    }

    /**
     * Passed to the navigator as a callback; the URL is written into the movement's UI data
     * without starting playback.
     */
    private fun updateMovementUrl(localId: String, url: String) {
        val workout = dataOrNull(workoutResult.value) ?: return
        workoutUiRepository.update(workout.updateMovementUiDataWithUrlWithoutPlaying(localId, url))
    }

    private fun reportError(error: Throwable) {
        Timber.e(error)
        // tryEmit never suspends, so this can be called from any callback context.
        _events.tryEmit(R.string.circuits_play_movement_video_error)
    }

    /**
     * Like the methods below it, this forwards to movementUpdater only when both the full workout
     * and the workout id are present.
     */
    fun updateGroup(group: CircuitsMovementGroupUiData, movement: CircuitsMovementUiData?, selection: MovementSelection) {
        val fullWorkout = fullWorkout.value ?: return
        val workoutId = workoutId.value ?: return
        movementUpdater.updateGroup(fullWorkout, group, movement, selection, workoutId)
    }

    fun updateSelection(group: CircuitsMovementGroupUiData, movement: CircuitsMovementUiData?, selection: MovementSelection) {
        val fullWorkout = fullWorkout.value ?: return
        val workoutId = workoutId.value ?: return
        movementUpdater.updateSelection(fullWorkout, group, movement, selection, workoutId)
    }

    /**
     * The axis value is passed through unchanged for the updater to use.
     */
    fun applySelection(group: CircuitsMovementGroupUiData, movement: CircuitsMovementUiData?, selection: MovementSelection, axis: Int) {
        val fullWorkout = fullWorkout.value ?: return
        val workoutId = workoutId.value ?: return
        movementUpdater.applySelection(fullWorkout, group, movement, selection, workoutId, axis)
    }

    fun resetSelection(group: CircuitsMovementGroupUiData, movement: CircuitsMovementUiData?, selection: MovementSelection, axis: Int) {
        val fullWorkout = fullWorkout.value ?: return
        val workoutId = workoutId.value ?: return
        movementUpdater.resetSelection(fullWorkout, group, movement, selection, workoutId, axis)
    }

}
