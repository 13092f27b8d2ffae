/*
 * Sends the user's workouts to an uploader and reports progress, while tracking whether the needed
 * permissions are held. Permission state starts as UNKNOWN. A check launched at construction sets
 * it, and onPermissionsResult can also set it; whichever write happens last wins. Each send method
 * launches a coroutine that emits LOADING, then fetches the workout list for the current zone
 * offset. It then sends the chosen ids one at a time through sendWorkout and emits one result
 * event based on how many sends succeeded. The send methods do not look at the permission state
 * themselves.
 */
package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber
import javax.inject.Inject

class WorkoutSender @Inject constructor(
    private val permissionChecker: PermissionChecker,
    private val uploader: WorkoutUploader,
    private val activityLauncher: ActivityLauncher,
    private val workoutListService: WorkoutListService,
    private val workoutService: WorkoutService,
    private val requiredPermissions: Set<String>
) : isTransferable() {

    /**
     * Observers see UNKNOWN until the start-up check or a permission result writes GRANTED or
     * DENIED.
     */
    private val mutableState = MutableStateFlow(PermissionState.UNKNOWN)
    /**
     * With no replay and no buffer, an emit with no collector is dropped, and an emit with a
     * collector suspends until every collector receives it.
     */
    private val mutableEvents = MutableSharedFlow<SendStatus>()

    val state: StateFlow<PermissionState> = mutableState.asStateFlow()

    val events: SharedFlow<SendStatus> = mutableEvents.asSharedFlow()

    /**
     * Declared after the flows so that both exist before the launched check can write to them.
     */
    init {
        checkPermissionsOnStart()
    }

    fun permissionSets(): onConnectionSuspended<Set<String>, Set<String>> = permissionChecker.permissionContract()

    suspend fun uploadToken(): String = uploader.uploadToken()

    fun onPermissionsResult(granted: Set<String>) {
        // Extra granted permissions are ignored. If requiredPermissions is empty, containsAll is
        // true, so any result, even an empty one, counts as granted.
        if (granted.containsAll(requiredPermissions).not()) {
            mutableState.value = PermissionState.DENIED
            return
        }

        setGranted()
    }

    fun hasPermissions(): Boolean = permissionChecker.hasPermissions()

    fun isGranted(): Boolean = permissionChecker.isGranted()

    fun requestPermissions() = permissionChecker.requestPermissions()

    fun sendLatestWorkout() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            mutableEvents.emit(SendStatus.LOADING)
            val zoneOffset = activityLauncher.zoneOffset()
            // A missing value is passed on as the text "null".
            val workouts = try {
                // first() takes only the list's first emission. If the flow completes without
                // emitting, first() throws, and that exception is caught below as a failure.
                workoutListService.workouts(zoneOffset.toString()).aj_().asFlow().first().data
            } catch (e: Exception) {
                Timber.e("Error: ${e.message}")
                mutableEvents.emit(SendStatus.SEND_ONE_FAIL)
                return@launch
            }
            // An empty list or a null id ends the coroutine with no result event, so LOADING stays
            // the last event emitted.
            val latestWorkoutId = workouts.firstOrNull()?.id ?: return@launch
            // sendWorkout catches its own exceptions, so a failed send shows up only as false.
            val success = sendWorkout(latestWorkoutId)

            if (success.not()) {
                mutableEvents.emit(SendStatus.SEND_ONE_FAIL)
            } else {
                mutableEvents.emit(SendStatus.SEND_ONE_SUCCESS)
            }
        }
    }

    fun sendFirstTwoWorkouts() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            mutableEvents.emit(SendStatus.LOADING)
            val zoneOffset = activityLauncher.zoneOffset()
            val workouts = try {
                workoutListService.workouts(zoneOffset.toString()).aj_().asFlow().first().data
            } catch (e: Exception) {
                Timber.e("Error: ${e.message}")
                mutableEvents.emit(SendStatus.SEND_MANY_FAIL)
                return@launch
            }
            // Null ids are dropped after take(2). For example, two workouts whose second id is
            // null yield a one-id list, and that one send alone decides the result.
            val firstTwoWorkoutIds = workouts.take(2).mapNotNull { it.id }
            val numSent = countSent(firstTwoWorkoutIds)

            // The zero check comes first, so an empty id list reports failure rather than full
            // success. With ids [a, b] and one send failing, numSent is 1, which gives
            // SEND_MANY_SUCCESS_SOME.
            val sendStatus = when {
                numSent == 0 -> SendStatus.SEND_MANY_FAIL
                numSent == firstTwoWorkoutIds.size -> SendStatus.SEND_MANY_SUCCESS
                else -> SendStatus.SEND_MANY_SUCCESS_SOME
            }

            mutableEvents.emit(sendStatus)
        }
    }

    fun sendAllWorkouts() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            mutableEvents.emit(SendStatus.LOADING)
            val zoneOffset = activityLauncher.zoneOffset()
            val workouts = try {
                workoutListService.workouts(zoneOffset.toString()).aj_().asFlow().first().data
            } catch (e: Exception) {
                Timber.e("Error: ${e.message}")
                mutableEvents.emit(SendStatus.SEND_ALL_FAIL)
                return@launch
            }
            // Every listed workout with a non-null id is sent, one after another, so the running
            // time grows with the list length.
            val allWorkoutIds = workouts.mapNotNull { it.id }
            val numSent = countSent(allWorkoutIds)

            val sendStatus = when {
                numSent == 0 -> SendStatus.SEND_ALL_FAIL
                numSent == allWorkoutIds.size -> SendStatus.SEND_ALL_SUCCESS
                else -> SendStatus.SEND_ALL_SUCCESS_SOME
            }

            mutableEvents.emit(sendStatus)
        }
    }

    private fun setGranted() {
        mutableState.value = PermissionState.GRANTED
    }

    private fun checkPermissionsOnStart() {
        `MediaRouteProvider$DynamicGroupRouteController$DynamicRouteDescriptor$Builder`.cancel(this).launch {
            if (awaitPermissions()) {
                setGranted()
            } else {
                mutableState.value = PermissionState.DENIED
            }
        }
    }

    private suspend fun awaitPermissions(): Boolean = permissionChecker.checkPermissions()

    private suspend fun countSent(workoutIds: List<String>): Int {
        // map runs the sends in order, each finishing before the next starts. A failed send does
        // not stop the rest, and count tallies the true results.
        return workoutIds.map { sendWorkout(it) }.count { it }
    }

    private suspend fun sendWorkout(workoutId: String): Boolean {
        return try {
            Timber.v("Getting details for workout with id: $workoutId")
            val workoutDetail = workoutService.workoutDetail(workoutId).aj_().asFlow()
            val performanceGraphData =
                workoutService.performanceGraph(workoutId, false).aj_().asFlow()

            // The lambda converts and uploads each emitted pair. Any exception from the fetches,
            // the conversion or the upload ends collection and falls to the catch below.
            workoutDetail.pairWith(
                performanceGraphData
            ).collect { (workout, performanceData) ->

                Timber.v("Sending workout: $workoutId, which started at ${workout.startTime}")

                val avroWorkout = WorkoutConverter.convert(workout, true)
                uploader.upload(workout, avroWorkout, performanceData)
                Timber.d("Successfully sent id: $workoutId")
            }

            // Reached once collection completes without throwing, even if no pair was emitted and
            // nothing was uploaded.
            true
        } catch (e: Exception) {
            Timber.e("Error: ${e.message}")
            false
        }
    }
}
