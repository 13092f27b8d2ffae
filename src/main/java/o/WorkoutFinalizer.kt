/*
 * Drives the end of a workout through one StateFlow and passes outcomes to a reporter. Each
 * finalize path emits Loading, then Finished or Error. finalizeOffline rewrites the stored
 * workout, finalizeOnline reads the uploader's Result, and finalize wraps the repository call. A
 * collector started at construction sends Finished to reporter.onComplete and Error to
 * reporter.onError.
 */
package o

import com.raltabex.dto.EndWorkoutPostBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class WorkoutFinalizer @Inject constructor(
    private val workoutRepository: WorkoutRepository,
    private val workoutStore: WorkoutStore,
    private val workoutUploader: WorkoutUploader,
    private val offlineQueue: OfflineQueue,
    private val scopeHolder: ScopeHolder,
    private val reporter: WorkoutErrorReporter,
) {
    private val _state = MutableStateFlow<WorkoutState>(WorkoutState.Idle)
    val state: StateFlow<WorkoutState> = _state.asStateFlow()

    init {
        // Runs during construction, so reporting is active before any finalize call, for as long
        // as the scope from scopeHolder lives.
        observeState()
    }

    private fun observeState() {
        state
            .onEach { handleState(it) }
            .launchIn(scopeHolder.getScope())
    }

    /**
     * Idle, Stopped and Loading fall to the else branch and are not reported.
     */
    private fun handleState(state: WorkoutState) {
        when (state) {
            is WorkoutState.Finished -> {
                reporter.onComplete()
            }
            is WorkoutState.Error -> {
                reporter.onError(state.message)
            }
            else -> Unit
        }
    }

    suspend fun reset() {
        _state.emit(WorkoutState.Idle)
    }

    suspend fun stop() {
        _state.emit(WorkoutState.Stopped)
    }

    suspend fun finalizeOffline(id: String, index: Int) {
        _state.emit(WorkoutState.Loading)
        // A null load skips the also block, so the elvis branch emits Error instead.
        workoutStore
            .load(id)
            ?.also {
                // The stored workout is marked unsynced at the given position before its id leaves
                // the offline queue.
                workoutStore.save(it.copy(isSynced = false, position = index))
                offlineQueue.remove(id)
                _state.emit(WorkoutState.Finished(isOnline = false))
            }
            ?: _state.emit(WorkoutState.Error("FinalizeOffline - No Workout Exists for ID"))
    }

    suspend fun finalizeOnline(id: String, index: Long) {
        _state.emit(WorkoutState.Loading)
        // Failure comes back inside the returned Result, not as a thrown exception.
        workoutUploader.upload(id, index)
            .onSuccess { _state.emit(WorkoutState.Finished(isOnline = true)) }
            .onFailure { _state.emit(WorkoutState.Error("FinalizeOnline - ${it.message ?: "Unknown Error"}")) }
    }

    suspend fun finalize(
        id: String,
        body: EndWorkoutPostBody,
        attempt: Int,
        max: Int,
    ) {
        _state.emit(WorkoutState.Loading)
        // An exception from finishWorkout becomes an Error state and is not rethrown to the
        // caller.
        runCatching {
            workoutRepository.finishWorkout(id, body, attempt, max)
        }.onFailure {
            _state.emit(WorkoutState.Error("Finalize - ${it.message ?: "Unknown Error"}"))
        }
            .onSuccess {
                _state.emit(WorkoutState.Finished(isOnline = true))
            }
    }
}
