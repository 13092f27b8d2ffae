/*
 * Keeps per-client counts in a state flow that changes only through an event stream. Each emit
 * method launches a coroutine on the provided context that emits a CacheUpdate, and a collector
 * started in init applies it to the current state. Readers observe the whole state, a single
 * client, or a direct snapshot.
 */
package o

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

class MemoryCacheParams @InjectConstructor constructor(
  private val scope: SettableProducerContext,
  private val contextProvider: ContextProvider,
) {

  private val state = MutableStateFlow<ClientCounts>(ClientCounts(emptyMap()))
  private val events = MutableSharedFlow<CacheUpdate>()

  /**
   * The collector is launched in scope, so updates are applied only while that scope is active.
   */
  init {
    // Every emitted update is applied to the current state.
    events.onEach { strategy ->
      state.compareAndSet(state.value, strategy.applyTo(state.value))
    }.flowOn(contextProvider.context())
      .launchIn(scope)
  }

  @get:JvmName("counts")
  val counts: Flow<ClientCounts>
    get() = state

  fun clientFlow(clientId: String): Flow<ClientCount?> = state.map { clientCounts ->
    clientCounts.takeClient(clientId)
  }

  fun emitSummaries(values: List<CircuitsWorkoutSummaryData>) {
    scope.launch(contextProvider.context()) {
      val strategy = CacheUpdate.Summaries(values)
      events.emit(strategy)
    }
  }

  fun emitFullList(items: List<CircuitsWorkoutFullData>) {
    scope.launch(contextProvider.context()) {
      val strategy = CacheUpdate.FullData(items)
      events.emit(strategy)
    }
  }

  /**
   * Wraps the item in a one-element list so it takes the same FullData path.
   */
  fun emitFull(item: CircuitsWorkoutFullData) = emitFullList(listOf(item))

  /**
   * Emits nothing when the client is absent from the current snapshot.
   */
  fun removeClient(clientId: String) {
    findClient(clientId)
      ?.let { emitClient(it) }
  }

  /**
   * Reads the snapshot directly, so updates still pending in launched coroutines are not yet
   * visible here.
   */
  fun hasClient(clientId: String): Boolean = state.value.hasClient(clientId)

  private fun findClient(clientId: String): ClientCount? = state.value.takeClient(clientId)

  private fun emitClient(client: ClientCount) {
    scope.launch(contextProvider.context()) {
      events.emit(CacheUpdate.ClientEntry(client))
    }
  }
}
