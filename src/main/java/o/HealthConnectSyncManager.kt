/*
 * Copies workouts from a backend list service into a local store, one workout at a time, resuming
 * after the last workout id it recorded. sync() blocks overlapping runs, checks that syncing is
 * enabled and a user id exists, reports the outcome and launches the work on the application
 * scope. With a stored last id it fetches the workouts after it and writes them oldest first;
 * without one it writes only the newest workout. Each written workout advances the stored id, so
 * an interrupted run resumes after the last workout that was written.
 */
package o

import com.raltabex.dto.Workout
import com.raltabex.dto.WorkoutListAPIResponse
import common.ApplicationCoroutineScope
import o.HealthConnectWorkoutSource as HealthConnectClient
import o.HealthConnectWorkoutSource as WorkoutRepository
import o.HealthConnectWorkoutStore as NewestWorkoutFinder
import o.HealthConnectWorkoutStore as WorkoutStore
import o.HealthSyncReporter as SyncStatusRecorder
import o.UserIdSource as UserIdProvider
import retrofit2.Response as ApiResponse
import shared.PlatformType as SyncHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber
import kotlin.properties.Delegates
import javax.inject.Inject

// Fetches workouts from backend and adds by syncing to Health Connect
class HealthConnectSyncManager @Inject constructor(
    private val userIdProvider: UserIdProvider,
    private val scope: ApplicationCoroutineScope,
    private val workoutRepository: WorkoutRepository,
    private val workoutListService: WorkoutListService,
    private val newestWorkoutFinder: NewestWorkoutFinder,
    private val healthConnectClient: HealthConnectClient,
    private val workoutStore: WorkoutStore,
    private val statusRecorder: SyncStatusRecorder,
    private val syncHandler: SyncHandler
) {

    // Track whether a health connect synchronization is in progress
    private var syncJob: Job? = null
    /**
     * Set on every sync() call before the job launches; reading it before the first sync() throws,
     * so syncWorkout relies on running inside a job that sync() started.
     */
    private var isHandset: Boolean by Delegates.notNull<Boolean>()

    fun sync(reason: String) {

        // Ensure we only do one sync at a time
        if (syncJob?.isActive == true) {
            Timber.w("Health connect sync job already in progress, ignoring $reason.")
            statusRecorder.reportFailure(reason, "sync job already in progress")
            return
        }

        // Remember whether this device is a handset
        isHandset = syncHandler.isEligible

        Timber.v("Attempting health connect sync, because: $reason")

        // The job clears its own reference only on the enabled path that reaches the end; on other
        // paths the finished job stays stored, which still passes the isActive guard on the next
        // call.
        syncJob = scope.launch {
            if (workoutStore.isSyncEnabled()) {
                val userId = userIdProvider.getUserId()

                if (userId == null) {
                    statusRecorder.reportFailure(reason, "user id not available")
                    return@launch
                }

                // Success is reported as soon as the user id is known, before any workout has been
                // fetched or written.
                statusRecorder.reportSuccess(reason)

                syncWorkoutsForUser(userId)

                syncJob = null
            }
        }
    }

    /**
     * Records the newest workout as already synced without writing it, so the next sync only
     * copies workouts that come after it.
     */
    fun markNewestWorkoutSynced() {
        scope.launch {
            val userId = userIdProvider.getUserId() ?: return@launch
            val newestWorkoutId = findNewestWorkoutId(userId) ?: return@launch
            newestWorkoutFinder.setLastSyncedWorkoutId(newestWorkoutId)
        }
    }

    private suspend fun syncWorkoutsForUser(userId: String) {
        if (!workoutStore.isSyncEnabled()) {
            return
        }

        // Continue after the last synced workout, or start with the newest one
        val lastWorkoutId = newestWorkoutFinder.getLastSyncedWorkoutId()

        // A stored id marks where the previous run or markNewestWorkoutSynced stopped, and only
        // workouts after it are requested.
        if (lastWorkoutId != null) {
            syncWorkouts(userId, lastWorkoutId)
            return
        }

        // With no stored id, only the newest workout is written and older history is not
        // backfilled.
        syncNewestWorkout(userId)
    }

    private suspend fun syncWorkouts(userId: String, workoutId: String) {
        Timber.v("Getting all workouts for user $userId after workout id $workoutId")

        // Fetch errors are logged by failedSync and swallowed, so the flow ends empty and the run
        // stops at the no-workouts log.
        val workoutListFlow =
            workoutListService.workoutsFlow(
                userId,
                workoutId
            ).catch { e -> failedSync(e) }

        // Only the first response is used; a failed API result or missing data gives null.
        val workouts = workoutListFlow
            .firstWorkouts()

        val allWorkouts =
            workouts?.toIds()

        if (allWorkouts.isNullOrEmpty()) {
            Timber.i("No workouts to send to HC.")
            return
        }

        syncWorkoutIds(allWorkouts)
    }

    private suspend fun syncNewestWorkout(userId: String) {
        val newestWorkoutId = findNewestWorkoutId(userId)

        if (newestWorkoutId == null) {
            Timber.w("Unable to find newest workout.")
            return
        }

        syncWorkout(newestWorkoutId)

        newestWorkoutFinder.setLastSyncedWorkoutId(newestWorkoutId)
    }

    /**
     * Errors are logged and swallowed, and an empty source gives null, so callers treat both as
     * having no newest workout.
     */
    private suspend fun findNewestWorkoutId(userId: String): String? =
        workoutRepository.getNewestWorkout(
            userId
        ).toFlowable().asFlow()
            .catch { e -> Timber.e(e) }
            .map { workout -> workout.id }
            .firstOrNull()

    private suspend fun syncWorkoutIds(workoutIds: List<String>) {
        // Oldest workouts are synced first
        for (workoutId in workoutIds.reversed()) {
            syncWorkout(workoutId)
        }
    }

    private suspend fun syncWorkout(workoutId: String) {
        val workoutFlow = healthConnectClient.getWorkout(workoutId).toFlowable().asFlow()
        val performanceGraph = healthConnectClient.getPerformanceGraph(workoutId, false).toFlowable()

        // zip pairs the workout with its performance graph and emits only while both flows have
        // items; an error in either is logged, this workout is not written, and the caller's loop
        // moves on to the next id.
        workoutFlow.zip(performanceGraph.asFlow(), ::Pair)
            .catch { e -> failedSync(e) }
            .collect { (workout, performanceGraphData) ->
                newestWorkoutFinder.writeWorkout(workout, performanceGraphData, isHandset)
                // Saved after each write so progress survives a failure later in the loop.
                newestWorkoutFinder.setLastSyncedWorkoutId(workoutId)
            }
    }

    private fun failedSync(e: Throwable) {
        // There was a problem trying to fetch the workouts from remote source
        Timber.e("Error syncing Health Connect Data: $e")

        // The job is cleared here only once it is no longer active, so the isActive check in
        // sync() still guards a run that continues after this failure.
        if (syncJob?.isActive != true) syncJob = null
    }

    private fun WorkoutListService.workoutsFlow(
        userId: String,
        workoutId: String
    ): Flow<ApiResponse<WorkoutListAPIResponse>> =
        getWorkoutsAfter(userId, workoutId).toFlowable().asFlow()

    private suspend fun Flow<ApiResponse<WorkoutListAPIResponse>>.firstWorkouts(): List<Workout>? {
        val response = firstOrNull()?.toApiResult()?.valueOrNull()
        return response?.data
    }

    /**
     * Workouts without an id are dropped rather than failing the list.
     */
    private fun List<Workout>.toIds(): List<String> = this
        .mapNotNull { w -> w.id }

}
