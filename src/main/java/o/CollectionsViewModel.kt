/*
 * Holds the state of the filtered collections screen: each load fetches collections, pairs them
 * with the current filter selection and publishes Loading, then Success or Error. start triggers a
 * first load and reloads on every preference emission, and a new load cancels the one in flight so
 * only the latest result reaches state. Query, navigation and refresh events are handed to their
 * collaborators.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CollectionsViewModel @Inject constructor(
    private val repository: CollectionsRepository,
    private val dispatchers: DispatcherProvider,
    private val filter: CollectionsFilter,
    private val filterState: CollectionsFilterState,
    private val queryFilter: QueryFilter,
    private val preferencesSource: PreferencesSource,
    private val navigator: CollectionsNavigator,
    private val reporter: Reporter,
    events: CollectionsEvents,
    private val navigationState: NavigationState
) : ViewModel(), QueryListener {

    private val mutableState = MutableStateFlow<UiState<List<CollectionItem>, Throwable>>(UiState.Loading)

    /** Currently filtered collections, or the current [UiState] if loading, erroring, etc. */
    val state: Flow<UiState<List<CollectionItem>, Throwable>> = mutableState

    val refreshes: SharedFlow<Unit> = events.refreshes()

    private var loadJob: Job? = null

    fun loadCollections() {
        // Cancelling the previous load keeps an older, slower fetch from overwriting state after a
        // newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.ioContext) {
            mutableState.value = UiState.Loading
            try {
                // zip waits for both Singles, the fetch and the selection; if either fails, the
                // catch below publishes Error.
                val collections = Single.zip(
                        repository.fetchCollections().map(CollectionsResponseMapper),
                        filterState.selection(),
                        BiFunction(CollectionsFilterLambda(filter))
                ).await()

                mutableState.value = UiState.Success(collections)
            } catch (e: CancellationException) {
                // Rethrown so that cancellation by a newer load or by the scope ending is not
                // reported as an Error state.
                throw e
            } catch (t: Throwable) {
                mutableState.value = UiState.Error(t)
            }
        }
    }

    /** Loads the collections now and again whenever the class language preferences change. */
    override fun start() {
        loadCollections()

        // Each preference emission triggers a reload, and collection stops when viewModelScope is
        // cleared.
        preferencesSource.preferences()
            .onEach { loadCollections() }
            .launchIn(viewModelScope)

    }

    fun setQuery(query: String) {
        queryFilter.setQuery(query)
    }

    fun navigate() {
        // Reads the navigation state's current value at the moment of the call.
        navigator.navigate(navigationState.source().value)
    }

    fun clearNavigation() {
        navigationState.set(null)
    }
}
