/*
 * Loads circuit data for a scheduled class from a repository, maps it, and publishes the outcome
 * as a loading, success or error state. Each loadCircuits call cancels the previous collection and
 * launches a new one in the provided scope. That collection sets Loading on start, then Error or
 * Success for each emitted response. A second collector, started at construction, watches the same
 * state and drives the error reporter.
 */
package o

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.inclass.common.data.WorkoutLaunchParams
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class ScheduledClassDomainModel @Injectable constructor(
    private val repository: CircuitsRepository,
    private val mapper: CircuitsMapper,
    private val scopeProvider: ScopeProvider,
    private val errorReporter: ErrorReporter
) {
    /**
     * Starts as Loading, so the reporter collector and other observers see nothing to report
     * before the first load.
     */
    private val _state = MutableStateFlow<ResultState<BrowseChallengeResponse, Throwable>>(ResultState.Loading)

    val state = _state.asStateFlow()

    /**
     * Holds the running collection so that the next load can cancel it.
     */
    private var circuitsJob: Job? = null

    init {
        // Every state change is passed on to the error reporter
        state
            .onEach { reportError(it) }
            .launchIn(scopeProvider.scope())
    }

    suspend fun loadCircuits(
        circuits: WorkoutLaunchParams.Circuits,
        source: NavigationSource,
        properties: ClassSourceProperties
    ) {
        // Returns as soon as collection is launched in the provided scope; results arrive only
        // through state, and each call replaces the previous collector.
        circuitsJob?.cancel()
        circuitsJob = repository.fetchCircuits(circuits.id, source, properties)
            .onStart { _state.value = ResultState.Loading }
            .onEach { response ->
                if (!response.errors.isNullOrEmpty()) {
                    // Only the first error's message becomes the visible message; the cause holds
                    // a fixed label, and that label is what reportError passes on.
                    val details = response.errors.firstOrNull()?.message()
                    _state.value = ResultState.Error(Throwable(details, Throwable("API Error - Circuits")))
                    return@onEach
                }

                // Request is asserted non-null only after errors were found null or empty; a null
                // request throws here, and the catch below turns that into an Error labelled
                // "Unknown Error - Circuits".
                val mapped = mapper.invoke(response.request!!)
                    .also { Timber.d("Circuits data -> $it") }

                _state.value = when (mapped) {
                    is BrowseChallengeResponse.Success -> ResultState.Success(mapped)
                    is BrowseChallengeResponse.Error -> {
                        ResultState.Error(
                            Throwable(
                                "${ mapped.title }: ${ mapped.detail }",
                                Throwable("Invalid API Response - Circuits")
                            )
                        )
                    }

                    else -> {
                        // Covers any mapped result that is neither Success nor Error.
                        ResultState.Error(
                            Throwable(
                                "Unknown error",
                                Throwable("Possible Parsing Error - Circuits")
                            )
                        )
                    }
                }
            }
            .catch { exception ->
                _state.value = ResultState.Error(
                    Throwable(exception.message, Throwable("Unknown Error - Circuits"))
                )
            }
            .launchIn(scopeProvider.scope())
    }

    /**
     * Shows the cause's message, which is the fixed label rather than the details; Loading leaves
     * the reporter unchanged.
     */
    private fun reportError(state: ResultState<BrowseChallengeResponse, Throwable>) {
        when (state) {
            is ResultState.Error -> state.throwable.cause?.message?.let { errorReporter.showError(it) }
            is ResultState.Success -> errorReporter.clear()
            else -> Unit
        }
    }
}
