/*
 * Keeps an in-memory cache of workout entries in a state flow and changes it only by reducing
 * actions. Publish methods launch coroutines in the application scope that emit actions onto a
 * shared flow, and a collector started at construction folds each action into the current state.
 * Callers observe the whole state or one key's entry, or read the current value directly.
 * Publishing returns before the action is applied, so an immediate read may not yet show it.
 */
package circuits

import com.calmevan.circuits.dto.CircuitsWorkoutFullData
import com.calmevan.circuits.dto.CircuitsWorkoutSummaryData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import javax.inject.Inject as Injectable

public class CircuitsWorkoutStore @Injectable public constructor(
  private val scope: ApplicationScope,
  private val dispatchers: DispatcherProvider,
) {
  private val state: MutableStateFlow<WorkoutCacheState> =
      MutableStateFlow(WorkoutCacheState(emptyMap()))

  private val events: MutableSharedFlow<WorkoutCacheAction> = MutableSharedFlow()

  init {
    // Each emitted action is applied to the current state.
    events.onEach { event ->
          state.compareAndSet(state.value, event.reduce(state.value))
        }
        .flowOn(dispatchers.dispatcher())
        .launchIn(scope)
  }

  public fun stateFlow(): Flow<WorkoutCacheState> = state

  /** Returns a flow of the entry stored under [key] for every state. */
  public fun allocatorFlow(key: String): Flow<WorkoutEntry?> =
      state.map { it.entryFor(key) }

  public fun publishSummaries(summaries: List<CircuitsWorkoutSummaryData>) {
    // Returns at once; the action is emitted later on the provided dispatcher.
    scope.launch(dispatchers.dispatcher()) {
      events.emit(WorkoutCacheAction.AddSummaries(summaries))
    }
  }

  public fun publishFull(event: CircuitsWorkoutFullData) {
    collectFull(listOf(event))
  }

  public fun collectFull(events: List<CircuitsWorkoutFullData>) {
    scope.launch(dispatchers.dispatcher()) {
      // The qualifier is needed because the parameter named events shadows the shared flow.
      this@CircuitsWorkoutStore.events.emit(WorkoutCacheAction.AddFullWorkouts(events))
    }
  }

  /**
   * Missing keys are ignored; a found entry is re-emitted as a RepublishEntry action.
   */
  public fun fetchAllocator(key: String) {
    val allocator = this.allocatorFor(key) ?: return
    this.publishAllocator(allocator)
  }

  public fun containsKey(key: String): Boolean = state.value.containsKey(key)

  private fun allocatorFor(key: String): WorkoutEntry? = state.value.entryFor(key)

  private fun publishAllocator(allocator: WorkoutEntry) {
    scope.launch(dispatchers.dispatcher()) {
      events.emit(WorkoutCacheAction.RepublishEntry(allocator))
    }
  }
}
