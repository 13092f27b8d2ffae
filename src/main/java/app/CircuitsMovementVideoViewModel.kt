/*
 * Holds the screen state for one movement group of a circuits workout and merges loaded video URLs
 * into the shared workout data. When the base class delivers a workout, onWorkoutLoaded picks the
 * group named by the screen arguments, maps it to items and publishes both through movementState,
 * while state hides the initial null. openMovement and updateDetailModal never set movementState
 * directly; instead they write a changed copy of the current workout through workoutUpdates.
 */
package app

import o.CircuitsResources
import com.calmevan.circuits.dto.CircuitsMovementUiData
import com.calmevan.circuits.dto.CircuitsWorkoutUiData
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import timber.log.Timber

class CircuitsMovementVideoViewModel @InjectedConstructor constructor(
    private val circuitsRepository: MovementVideoLoader,
    workoutStore: CircuitsWorkoutStore,
    navigator: CircuitsNavigator,
    challengeCardsViewModel: ChallengeCardsViewModel,
    analytics: CircuitsAnalytics,
    resources: CircuitsResources,
    featureFlags: CircuitsFeatureFlags,
    playerState: CircuitsPlayerState
) : CircuitsMovementBaseViewModel(
    workoutStore,
    navigator,
    challengeCardsViewModel,
    analytics,
    resources,
    featureFlags,
    playerState
) {

    /**
     * Starts as null, so collectors of state receive nothing until onWorkoutLoaded has found the
     * movement group. After that it holds the latest group with its mapped items.
     */
    private val movementState = MutableStateFlow<MovementVideoState.MovementUiState?>(null)
    private val stateFlow: Flow<MovementVideoState.MovementUiState> = movementState.asStateFlow().filterNotNull()

    val state: Flow<MovementVideoState.MovementUiState>
        get() {
            val i = 2 % 2
            return stateFlow
        }

    override fun onCleared() {
        val i = 2 % 2
        cleanUp()
        super.onCleared()
    }

    /**
     * Runs the load in this view model's lifecycle scope and passes false as the third argument.
     * On success the URL and movement id go to updateMovementUiDataWithUrl, and on failure the
     * throwable goes to onError.
     */
    fun openMovement(
        movement: CircuitsMovementUiData,
        source: NavigationSource
    ) {
        val i = 2 % 2
        circuitsRepository.loadVideo(
            movement,
            source,
            false,
            LifecycleScopes.scopeOf(this),
            { videoUrl,
              movementId ->
                updateMovementUiDataWithUrl(
                    videoUrl,
                    movementId
                )
            },
            { throwable ->
                onError(
                    throwable
                )
            }
        )
    }

    /**
     * Stores the opposite of expanded for movementId, so the caller passes the current state and
     * the modal toggles: expanded=true closes it. Nothing changes while dataOrNull yields null for
     * the workout result.
     */
    fun updateDetailModal(
        movementId: String,
        expanded: Boolean
    ) {
        val i = 2 % 2
        val data =
            LoadResults.dataOrNull(workoutResult().value as LoadResult) as CircuitsWorkoutUiData?
        if (data != null) {
            workoutUpdates().update(
                data.updateMovementUiDataWithDetailModalExpandStatus(
                    !expanded,
                    movementId
                )
            )
        }
    }

    override fun onRefreshRequested() {
        val i = 2 % 2
        refresh()
    }

    override fun refresh() {
        val i = 2 % 2
        refreshTrigger().trigger()
    }

    /**
     * If no group's id equals the screen's movementGroupId, find passes null to setMovementGroup.
     * When currentMovementGroup then returns null, onMovementGroupMissing runs and movementState
     * keeps its previous value.
     */
    override fun onWorkoutLoaded(workout: CircuitsWorkoutUiData) {
        val i = 2 % 2
        setMovementGroup(
            workout.movementGroupsList.find {
                it.id == screenArgs().movementGroupId()
            }
        )

        currentMovementGroup()?.let { movementUiData ->
            val unit = movementState
            val init = movementItemsMapper().toItems(movementUiData)
            unit.value = MovementVideoState.MovementUiState(movementUiData, init)
        } ?: onMovementGroupMissing()
    }

    /**
     * If the workout result has no data yet, the URL is dropped and nothing is updated.
     */
    private fun updateMovementUiDataWithUrl(videoUrl: String, movementId: String) {
        val i = 2 % 2
        val data =
            LoadResults.dataOrNull(workoutResult().value as LoadResult) as CircuitsWorkoutUiData?
        data?.let {
            workoutUpdates().update(
                it.updateMovementUiDataWithUrlWithoutPlaying(
                    videoUrl,
                    movementId
                )
            )
        }
    }

    /**
     * Logs the full throwable and emits the movement video error string resource for the UI to
     * show.
     */
    private fun onError(error: Throwable) {
        val i = 2 % 2
        Timber.e(error)
        errorMessages().tryEmit(R.string.circuits_play_movement_video_error)
    }
}
