/*
 * Publishes the state of a circuits fetch as a read-only StateFlow. loadCircuits cancels any
 * earlier collection, then collects the repository flow in a scope taken from scopeProvider,
 * turning each emission into Loading, Success or Error state; exceptions in the flow also end as
 * Error.
 */
package o

import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class CircuitsViewModel @Injectable constructor(
    private val repository: ClientRepository,
    private val mapper: ResponseMapper,
    private val scopeProvider: ScopeProvider
) {

    /**
     * Starts as Loading, so collectors see Loading before any load is started.
     */
    private val _state = MutableStateFlow<UiState<CircuitsResult, Throwable>>(UiState.Loading)
    val state: StateFlow<UiState<CircuitsResult, Throwable>> = _state.asStateFlow()

    private var circuitsJob: Job? = null

    suspend fun loadCircuits(
        params: WorkoutLaunchParams.Circuits,
        source: NavigationSource
    ) {
        // launchIn returns at once and collection runs in the provided scope; each call replaces
        // the previous collection, and the new one first resets state to Loading.
        circuitsJob?.cancel()
        circuitsJob = repository.fetchCircuits(params.id(), source)
            .onStart { _state.value = UiState.Loading }
            .onEach {
                val errors = it.errors
                // Only the first error's message is kept; an empty list counts as no errors and
                // falls through to mapping.
                if (!errors.isNullOrEmpty()) {
                    _state.value =
                        UiState.Error(Throwable(errors.firstOrNull()?.message()))
                } else {
                    // it.request must be non-null and a CircuitsRequest, otherwise the throw is
                    // caught below and becomes Error.
                    val circuitsData = mapper.map(it.request!! as CircuitsRequest)
                    Timber.d("Circuits data -> ${circuitsData.toString()}")
                    // Any result other than Success or Failure maps to a generic error.
                    _state.value = when (circuitsData) {
                        is CircuitsResult.Success -> UiState.Success(circuitsData)
                        is CircuitsResult.Failure -> UiState.Error(Throwable("${circuitsData.code()}: ${circuitsData.message()}"))
                        else -> UiState.Error(Throwable("Unknown error"))
                    }
                }
            }
            .catch {
                _state.value = UiState.Error(it)
            }.launchIn(scopeOf(scopeProvider))
    }

}
