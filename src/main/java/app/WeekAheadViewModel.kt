/*
 * Holds the state of a week-ahead program screen. load() fetches a ProgramRequest for the
 * parameter id into creatorState, and results combines it with loadState into a ScreenModel.
 * loadWeek, onDismiss and onSubmit each branch on launchedFrom: BrowsePrograms, Onboarding and
 * ProgressReport are handled as one group, and InProgress is handled separately.
 */
package app

import com.calmevan.trainingprograms.digital.weekahead.WeekAheadLaunchedFrom
import com.calmevan.trainingprograms.digital.weekahead.WeekAheadParameter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

internal class WeekAheadViewModel @InjectConstructor constructor(
    private val mapper: ArrayMapper, private val deserializerLookup: DeserializerLookup,
    private val calculator: ProgressCalculator, private val syncManager: SyncManager,
    private val resultHandler: ResultHandler, private val processor: ProcessInfo,
    private val errorHandler: ErrorHandler, private val converter: Converter,
    private val repository: Repository
) : BaseViewModel<WeekAheadParameter>(), Loadable {

    /**
     * Starts as Loading and is changed only by load(), so results stays Loading until load()
     * finishes.
     */
    private val creatorState = MutableStateFlow<UiState<ProgramRequest, Throwable>>(UiState.Loading)
    /**
     * Set to LOADING only while submit runs, and set back to DEFAULT after any outcome.
     */
    private val loadState = MutableStateFlow(LoadState.DEFAULT)
    /**
     * Emits again whenever either flow changes. launchedFrom is read from currentParameter() each
     * time a Success is converted.
     */
    val results = creatorState.combine(loadState) { state, loadState ->
        when (state) {
            is UiState.Loading -> UiState.Loading
            is UiState.Error -> UiState.Error(state.error)
            is UiState.Success -> UiState.Success(
                ScreenModel(
                    converter.convert(state.value, LaunchedFromConverter.convert(currentParameter().launchedFrom)),
                    loadState
                )
            )
        }
    }

    override fun load() {
        ViewModelScopes.scopeOf(this).launch(mapper.context()) {
            // runCatching turns any exception into UiState.Error, including single() throwing when
            // the flow emits nothing or more than one value.
            creatorState.value = runCatching {
                cancelFlow(
                    deserializerLookup.load(currentParameter().id),
                    this@WeekAheadViewModel
                ).single()
            }.fold(onSuccess = { UiState.Success(it) }, onFailure = { UiState.Error(it) })
        }
    }

    private fun submit(parameter: WeekAheadParameter, value: String) {
        val id = parameter.id
        // Set before the coroutine starts, so LOADING is visible before the fetch begins.
        loadState.value = LoadState.LOADING
        ViewModelScopes.scopeOf(this).launch(mapper.context()) {
            runCatching {
                wrapFlow(
                    deserializerLookup.fetch(id, value),
                    this@WeekAheadViewModel
                ).single()
            }.onSuccess { outcome ->
                if (outcome == LoadOutcome.SUCCESS) {
                    // Progress is saved only when the outcome is SUCCESS. Every other outcome, and
                    // any exception, goes to processor.process() instead.
                    syncManager.save(id, currentParameter().weekIndex())
                } else {
                    processor.process()
                }
            }.onFailure {
                processor.process()
            }
            // Runs after either branch, because runCatching does not rethrow.
            loadState.value = LoadState.DEFAULT
        }
    }

    fun loadWeek(): Job {
        return ViewModelScopes.scopeOf(this).launch(mapper.workContext()) {
            // Suspends until successFlow yields its first value from creatorState, so this depends
            // on load() having run.
            val creator = successFlow(creatorState).first()
            val from = currentParameter().launchedFrom
            // There is no else branch, so any other launchedFrom stores nothing.
            when {
                from is WeekAheadLaunchedFrom.InProgress -> {
                    repository.store(
                        creator, calculator.calculate(
                            creator,
                            from.progress()
                        )
                    )
                }
                from == WeekAheadLaunchedFrom.BrowsePrograms
                        || from == WeekAheadLaunchedFrom.Onboarding
                        || from == WeekAheadLaunchedFrom.ProgressReport -> {
                    // Stores the content state already built by converter for results, instead of
                    // calculating it from progress.
                    val screen = successFlow(results).first()
                    repository.store(creator, screen.contentState)
                }
            }
        }
    }

    fun onDismiss() {
        val from = currentParameter().launchedFrom
        // Any launchedFrom outside these two branches leaves syncManager untouched.
        when {
            from == WeekAheadLaunchedFrom.BrowsePrograms
                    || from == WeekAheadLaunchedFrom.Onboarding
                    || from == WeekAheadLaunchedFrom.ProgressReport -> {
                syncManager.refresh()
            }
            from is WeekAheadLaunchedFrom.InProgress -> {
                syncManager.stop()
            }
        }
    }

    fun onSubmit(value: String) {
        val parameter = currentParameter()
        val from = parameter.launchedFrom
        when {
            from == WeekAheadLaunchedFrom.BrowsePrograms
                    || from == WeekAheadLaunchedFrom.Onboarding
                    || from == WeekAheadLaunchedFrom.ProgressReport -> {
                submit(parameter, value)
            }
            from is WeekAheadLaunchedFrom.InProgress -> {
                // For InProgress, the submitted value is ignored and syncing only stops.
                syncManager.stop()
            }
        }
    }
}
