/*
 * Loads class groups, sorts them by the current filter params, and publishes the outcome to the
 * view as a Loading, Success or Error state. start() runs the first load and reloads on every
 * language change, and each new load cancels the one still running. The navigation, analytics and
 * reset methods pass straight through to injected collaborators.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.await

class SkuDetailsPresenter @Inject constructor(
    private val sourceRepository: SourceRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val classGroupFilter: ClassGroupFilter,
    private val filterParamsProvider: FilterParamsProvider,
    private val analytics: Analytics,
    private val languageEvents: LanguageEvents,
    private val navigator: Navigator,
    private val resourceProvider: ResourceProvider,
    eventSource: EventSource,
    private val navigationState: NavigationState
) : ViewModel(), Startable {

    /**
     * Starts as Loading and is written only by loadClassGroups; the view sees it as a read-only
     * Flow.
     */
    private val _skuDetails = MutableStateFlow<UiState<List<ClassGroupItem>, Throwable>>(UiState.Loading)
    val skuDetails: Flow<UiState<List<ClassGroupItem>, Throwable>> = _skuDetails

    val events: SharedFlow<Unit> = eventSource.events()

    /**
     * Keeps the running load so the next call can cancel it first.
     */
    private var loadJob: Job? = null

    fun loadClassGroups() {
        loadJob?.cancel()
        // Launched in viewModelScope, so the load is also cancelled when the ViewModel is cleared.
        loadJob = viewModelScope.launch(dispatcherProvider.io) {
            _skuDetails.value = UiState.Loading
            // zip waits for both Singles, and a failure in either one becomes an Error state.
            // runCatching also catches CancellationException, so it is rethrown so that a
            // cancelled job never publishes an Error.
            runCatching {
                // Sorts the fetched class groups by the current filter params
                Single.zip(
                    sourceRepository.fetchCollections().map { it.data.toList() },
                    filterParamsProvider.filterParams
                ) { classGroups, filterParams ->
                    classGroupFilter.sort(
                        classGroups,
                        filterParams.category,
                        filterParams.sort
                    )
                }.await()
            }.onSuccess { _skuDetails.value = UiState.Success(it) }
             .onFailure { if (it is CancellationException) throw it; _skuDetails.value = UiState.Error(it) }
        }
    }

    /**
     * Each call adds another language-change collector, so calling start twice makes every change
     * trigger two reloads.
     */
    override fun start() {
        // Each load cancels the one before it, so an older result never overwrites a newer one.
        loadClassGroups()
        // Reload whenever the class language preferences change
        languageEvents.languageChanges
            .onEach { loadClassGroups() }
            .launchIn(viewModelScope)
    }

    fun navigate() {
        // Reads navigationSource at call time, so it uses whatever value is current then.
        navigator.navigate(navigationState.navigationSource.value)
    }

    fun logEvent(name: String) { analytics.track(name) }

    fun resetNavigation() { navigationState.update(null) }
}
