/*
 * Turns the repository's saved filters into a search state and exposes it as pages, results and
 * history tags. Filter emissions are debounced by 250 ms and then call refresh, which rebuilds the
 * query string and replaces _state with an idle or an active state. The page and result flows skip
 * the initial null and follow whichever state is current. Tag and page loads go through the store
 * on the IO context from viewModelScope.
 */
package o

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    private val repository: SearchRepository,
    override val descriptor: SearchDescriptor,
    private val dispatchers: SearchDispatchers,
    private val client: SearchClient,
    private val history: SearchHistory,
    private val store: SearchStore,
    private val analytics: SearchAnalytics
) : ViewModel(),
    SearchDescriptorProvider<SearchTag>,
    SearchAccessor {

    private val filters = repository.observeFilters()

    /**
     * Stays null until the first refresh, so neither derived flow emits before then.
     */
    private val _state = MutableStateFlow<SearchState?>(null)

    val resultState: Flow<SearchPage<SearchQuery>> = PageFlow(_state.filterNotNull())

    /**
     * transformLatest cancels the previous state's results collection whenever _state changes, so
     * only the newest search's results reach collectors.
     */
    val result: Flow<Outcome<Int, Throwable>> = _state
        .filterNotNull()
        .transformLatest { state -> emitAll(state.results()) }

    val tags: Flow<List<Outcome<SearchQuery, Throwable>>> = history.tagsFlow()

    /**
     * Because onEach sits upstream of flowOn, both the debounce and refresh run on the IO context;
     * launchIn ties the collection to viewModelScope.
     */
    init {
        // Re-run the search whenever the filters settle for a moment.
        filters
            .debounce(250L)
            .onEach { refresh() }
            .flowOn(dispatchers.ioContext())
            .launchIn(viewModelScope)
    }

    /**
     * The getter builds a fresh string on every read, and refresh reads it up to three times.
     */
    private val query: String
        get() {
            return SearchQueries.build(
                repository,
                SearchKeys.SearchTags
            )
        }

    fun refresh() {
        // An empty query puts the screen back into its idle state.
        if (query.isEmpty()) {
            this._state.value = SearchIdle(dispatchers)
            return
        }

        this._state.value = SearchActive(SearchRequest(query, client), viewModelScope, dispatchers, history)

        analytics.trackEvent(SearchQueryEvent(query))
    }

    fun search(query: SearchQuery) {
        viewModelScope.launch(dispatchers.ioContext()) {
            store.load(
                query = query,
                params = SearchParams(
                    screen = "Search Tags"
                )
            )
        }
    }

    /**
     * Selected loads tags with TagSearchParams and Unselected loads pages with SearchParams, both
     * under the same screen name.
     */
    override fun onSearch(query: SearchQuery, action: SearchMode) {
        viewModelScope.launch(dispatchers.ioContext()) {
            when (action) {
                SearchMode.Selected -> store.loadTags(
                    query = query,
                    params = TagSearchParams(
                        screen = "Search Tags"
                    )
                )
                SearchMode.Unselected -> store.loadPages(
                    query = query,
                    params = SearchParams(
                        screen = "Search Tags"
                    )
                )
            }
        }
    }

    override fun onQuery(query: SearchQuery) {
        // The inherited handling runs before the tag event is tracked.
        super.onQuery(query)

        analytics.trackEvent(SearchTagEvent(query.tokens(), "Search Tags"))
    }

    override fun onFilter(filter: Pair<SearchTag, String>) {
        repository.saveFilter(filter)
    }

}
