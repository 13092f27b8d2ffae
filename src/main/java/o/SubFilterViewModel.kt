/*
 * Drives a sub-filter screen whose parameters pick either a sort list or one collection's options.
 * observeFilters collects the matching option stream off the main thread and republishes each item
 * through a replaying shared flow for the view. startFilterSession opens a root session on the io
 * dispatcher, registers it with the selection router and then sets the repository's sort or
 * collection. Option clicks are tracked before they are routed.
 */
package o

import androidx.lifecycle.viewModelScope
import com.calmevan.filters.digital.collectionfilters.FilterOptionData
import com.calmevan.filters.digital.subscreen.SubFilterFragmentViewModelParameters
import com.calmevan.filters.digital.subscreen.SubFilterType
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import common.BaseViewModel

class SubFilterViewModel @Inject constructor(
    private val filterRepository: FilterRepository,
    private val collectionFilterUseCase: CollectionFilterUseCase,
    private val dispatchers: DispatcherProvider,
    private val sessionStore: FilterSessionStore,
    private val filterTracker: FilterTracker,
    private val selectionRouter: SelectionRouter,
    private val collectionLoader: CollectionLoader
) : BaseViewModel<SubFilterFragmentViewModelParameters>(), FilterObserver {

    /**
     * A replay of one lets a collector that subscribes after an emission, such as a recreated
     * view, still receive the latest item at once.
     */
    private val filterEvents = MutableSharedFlow<FilterItem>(
        replay = 1
    )
    val observeFilterItems: SharedFlow<FilterItem>
        get() = filterEvents.asSharedFlow()

    /**
     * Each call launches a new collection in viewModelScope, which ends when the view model is
     * cleared; flowOn moves the option flow and the emit onto the default dispatcher.
     */
    override fun observeFilters() {
        // The filter type picks both the option stream and the click handler bound to it;
        // Collection also passes its collectionId.
        when (val type = parameters().filterType) {
            SubFilterType.Sort -> collectionFilterUseCase.observeSortFilter(
                onClicked = ::onSortOptionClicked
            )
            is SubFilterType.Collection -> collectionFilterUseCase.observeCollectionFilter(
                collectionId = type.collectionId,
                onClicked = ::onCollectionFilterClicked
            )
        }
            .onEach { filterEvents.emit(it) }
            .flowOn(dispatchers.default())
            .launchIn(viewModelScope)
    }

    fun refresh() {
        // Delegates to the loader's sync; nothing here waits for it or reports its result.
        collectionLoader.sync()
    }

    /**
     * Opens a root filter session for this screen and applies the current sub-filter type to the repository.
     */
    fun startFilterSession(): Job = viewModelScope.launch(dispatchers.io()) {
        // The new session id is passed straight to the router, so the session must be opened
        // before tracking.
        val sessionId = sessionStore.startSession(FilterScope.Root)
        selectionRouter.track(parameters().sourceId, FilterScope.Root, sessionId)
        when (val type = parameters().filterType) {
            // Sort starts with no sort value set, while Collection points the repository at this
            // screen's collection.
            SubFilterType.Sort -> filterRepository.setSort(null)
            is SubFilterType.Collection -> filterRepository.setCollection(type.collectionId)
        }
    }

    private fun onCollectionFilterClicked(filterItem: FilterOptionData) {
        filterTracker.trackCollectionOption(filterItem)
        // Tracking runs before the request is routed back to the root scope.
        selectionRouter.requestRoot(root = FilterScope.Root, sessionId = parameters().sourceId)
    }

    private fun onSortOptionClicked(filterItem: FilterOptionData) {
        filterTracker.trackSortOption(filterItem)
        // The option's sort value and its label are routed together, so the receiver gets both the
        // value and its display text.
        selectionRouter.routeSort(value = filterItem.sortValue, displayName = filterItem.label)
    }
}
