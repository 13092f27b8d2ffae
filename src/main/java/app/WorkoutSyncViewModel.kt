/*
 * Tracks whether the required permissions are held and pushes workouts from the workout list to
 * the upload API, reporting progress to the UI. Permission state is a StateFlow that starts as
 * UNKNOWN. An asynchronous check launched at construction resolves it, and updatePermissions can
 * overwrite it. The three send methods share one path: emit LOADING, read the current user id,
 * take the first emission of that user's workout list, pick ids, and send each through
 * sendWorkout. Each then emits a fail, partial or success event on a SharedFlow with no replay.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class WorkoutSyncViewModel @InjectConstructor constructor(
    private val workoutRepository: WorkoutRepository,
    private val workoutApi: WorkoutApi,
    private val userStore: UserStore,
    private val workoutListApi: WorkoutListApi,
    private val workoutClient: WorkoutClient,
    private val requiredPermissions: Set<String>
) : BaseViewModel() {

    /**
     * Stays UNKNOWN until the init check or updatePermissions writes it; whichever write lands
     * last wins.
     */
    private val mutablePermissionState = MutableStateFlow(PermissionState.UNKNOWN)
    val permissionState = mutablePermissionState.asStateFlow()

    /**
     * With no replay, emit returns at once when nobody is collecting, so events sent before the UI
     * subscribes are dropped.
     */
    private val sendEvents = MutableSharedFlow<SendEvent>()
    val sendEventsFlow = sendEvents.asSharedFlow()

    /**
     * Asks the repository on every read; nothing is cached.
     */
    val hasPermissions
        get() = workoutRepository.permissionContract()

    suspend fun userId() = workoutApi.fetchUserId()

    init {
        // Runs asynchronously, so permissionState can still be UNKNOWN right after construction.
        checkPermissions()
    }

    fun updatePermissions(granted: Set<String>) {
        // Extra grants are ignored. For example, required {A, B} with granted {A, B, C} gives
        // GRANTED, while granted {A} gives DENIED.
        if (granted.containsAll(requiredPermissions)) grantPermission() else denyPermission()
    }

    fun hasAccess() = workoutRepository.isAccessible()

    fun isReady() = workoutRepository.isAvailable()

    fun refresh() = workoutRepository.refresh()

    private fun grantPermission() {
        mutablePermissionState.value = PermissionState.GRANTED
    }

    private fun denyPermission() {
        mutablePermissionState.value = PermissionState.DENIED
    }

    private suspend fun permissionsGranted() = workoutRepository.hasAllPermissions()

    private fun checkPermissions() {
        ViewModelScopes.scopeOf(this).launch {
            if (permissionsGranted()) grantPermission() else denyPermission()
        }
    }

    /**
     * Send the single latest workout
     */
    fun scheduleSend() {
        ViewModelScopes.scopeOf(this).launch {
            sendEvents.emit(SendEvent.LOADING)

            val userId = userStore.currentUserId()

            val latestWorkoutId =
                try {
                    // Only the first emission of the list stream is read, and from it only the
                    // first entry is sent.
                    workoutListApi.workouts(userId.toString())
                        .toFlowable().asFlow()
                        .first().data
                        .firstOrNull()?.id
                } catch (e: Exception) {
                    Timber.e("Error: ${e.message}")
                    sendEvents.emit(SendEvent.SEND_ONE_FAIL)
                    return@launch
                } ?: return@launch

            sendEvents.emit(
                if (sendWorkout(latestWorkoutId)) SendEvent.SEND_ONE_SUCCESS else SendEvent.SEND_ONE_FAIL
            )
        }
    }

    /**
     * Send a small number (2) of the most recent workouts
     */
    @Suppress("MagicNumber")
    fun sendRecentWorkouts() {
        ViewModelScopes.scopeOf(this).launch {
            sendEvents.emit(SendEvent.LOADING)

            val userId = userStore.currentUserId()

            val recentWorkoutIds =
                try {
                    workoutListApi.workouts(userId.toString())
                        .toFlowable().asFlow()
                        .first().data
                        .take(2)
                        .map { it.id }.filterNotNull()
                } catch (e: Exception) {
                    Timber.e("Error: ${e.message}")
                    sendEvents.emit(SendEvent.SEND_MANY_FAIL)
                    return@launch
                }

            // Ids are sent one after another, and one failure does not stop the rest.
            val numSuccess = sendWorkouts(recentWorkoutIds)
            sendEvents.emit(
                when {
                    // This check comes before the size check, so an empty id list reports
                    // SEND_MANY_FAIL. For two ids with one sent, the result is
                    // SEND_MANY_SUCCESS_SOME.
                    numSuccess == 0 -> SendEvent.SEND_MANY_FAIL
                    numSuccess == recentWorkoutIds.size -> SendEvent.SEND_MANY_SUCCESS
                    else -> SendEvent.SEND_MANY_SUCCESS_SOME
                }
            )
        }
    }

    /**
     * Send all workouts
     */
    fun sendAllWorkouts() {
        ViewModelScopes.scopeOf(this).launch {
            sendEvents.emit(SendEvent.LOADING)

            val userId = userStore.currentUserId()

            val allWorkoutIds =
                try {
                    workoutListApi.workouts(userId.toString())
                        .toFlowable().asFlow()
                        .first().data
                        .map { it.id }.filterNotNull()
                } catch (e: Exception) {
                    Timber.e("Error: ${e.message}")
                    sendEvents.emit(SendEvent.SEND_ALL_FAIL)
                    return@launch
                }

            val numSuccess = sendWorkouts(allWorkoutIds)
            sendEvents.emit(
                when {
                    // Same ordering as the recent-workouts path: zero ids or zero successes give
                    // SEND_ALL_FAIL.
                    numSuccess == 0 -> SendEvent.SEND_ALL_FAIL
                    numSuccess == allWorkoutIds.size -> SendEvent.SEND_ALL_SUCCESS
                    else -> SendEvent.SEND_ALL_SUCCESS_SOME
                }
            )
        }
    }

    // Returns how many of the workouts were sent successfully
    private suspend fun sendWorkouts(workoutIds: List<String>) =
        workoutIds.map { sendWorkout(it) }.count { it }

    // Returns whether the workout was sent
    private suspend fun sendWorkout(id: String) =
        try {
            Timber.v("Getting details for workout with id: $id")
            // Each pair that the zipped flow delivers is uploaded inside collect. The function
            // returns true only after collection completes without throwing, including when the
            // flow delivers nothing.
            FlowZipper.zipToPair(
                workoutClient.workoutDetails(id).toFlowable()
                    .asFlow(),
                workoutClient.performanceGraph(id, false).toFlowable()
                    .asFlow()
            ).collect { (workout, graphData) ->
                Timber.v("Sending workout: $id, which started at ${workout.startTime}")
                val type = WorkoutTypeMapper.typeOf(workout, true)
                workoutApi.upload(workout, type, graphData)
                Timber.d("Successfully sent id: $id")
            }
            true
        } catch (e: Exception) {
            // Any exception from fetching details, fetching the graph or uploading is logged and
            // turned into false, and the caller counts it as a failure.
            Timber.e("Error: ${e.message}")
            false
        }
}
