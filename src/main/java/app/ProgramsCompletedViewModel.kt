/*
 * Keeps a screen's load state in a state flow: every load queries the session repository once on
 * the io dispatcher and writes Idle, Success with mapped data, or Error. startObserving loads at
 * once and again on each refresh event. collectSessions waits for the first success and hands its
 * items to the session listener, and onSessionStatus navigates by session id.
 */
package app

import androidx.lifecycle.ViewModel as BaseViewModel
import com.calmevan.navigation.common.NavigationSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch

class ProgramsCompletedViewModel @InjectConstructor constructor(
    private val repository: SessionRepository,
    private val flowProvider: FlowProvider,
    private val dispatchers: DispatcherProvider,
    private val mapper: ListMapper,
    private val navigator: Navigator,
    private val listener: SessionListener) : BaseViewModel(), ObservingModel {
    /**
     * Starts Idle, only load writes it, and state exposes it to callers as a read-only Flow.
     */
    private val stateFlow = MutableStateFlow<UiState<ResultData, Throwable>>(UiState.Idle)
    val state: Flow<UiState<ResultData, Throwable>> = stateFlow

    override fun startObserving() {
        // Each event starts a separate load coroutine, so loads can overlap and the last write to
        // stateFlow wins.
        flowProvider.refreshEvents()
            .onEach { load(this) }
            .flowOn(dispatchers.io())
            .launchIn(ViewModelScopes.scopeOf(this))
        // Runs whether or not any refresh event ever arrives.
        load(this)
    }

    fun startCollecting() {
        collectSessions()
    }

    fun onSessionStatus(sessionStatus: SessionStatus) {
        navigator.navigate(sessionStatus.id(), NavigationSource.ProgramsCompletedScreen)
    }

    fun reload() {
        load(this)
    }

    fun refresh() {
        // Does not load directly; it only calls requestRefresh on the flow provider.
        flowProvider.requestRefresh()
    }

    fun collectSessions(): Job = ViewModelScopes.scopeOf(this).launch(dispatchers.main()) {
        // first() suspends until successData yields a value, then passes its items to the listener
        // once; the returned Job can cancel the wait.
        UiStateFlows.successData(state).first().items().let(listener :: onSessions)
    }

    companion object {
        // Queries the repository once and publishes either the mapped data or the failure.
        private fun load(viewModel: ProgramsCompletedViewModel) {
            viewModel.run {
                ViewModelScopes.scopeOf(viewModel).launch(dispatchers.io()) {
                    // single() fails if the query emits no value or more than one, and runCatching
                    // turns that or any query exception into a failed result.
                    val result = runCatching { repository.query().single() }

                    result.takeIf { it.isSuccess }
                        ?.getOrThrow()
                        ?.let { response ->
                            stateFlow.value = when {
                                // A response flagged with errors becomes an Error holding a new
                                // Throwable with no message.
                                response.hasErrors() -> UiState.Error(Throwable())
                                else -> UiState.Success(ResultData(mapper.map(response.data!!)))
                            }
                        }

                    // Non-null only when the query failed, so each load writes state at most once.
                    result.exceptionOrNull()
                        ?.let { stateFlow.value = UiState.Error(it) }
                }
            }
        }

    }
}
