/*
 * Keeps browse-category results in flows chosen by MetadataIndexer and refreshes them on request.
 * refresh picks the flow for an indexer and skips a state flow that is already loading unless
 * forced. Otherwise it launches CategoryRefreshTask on the injected scope to fill that flow.
 * Callers read categories and status as state flows and events as a shared flow. The constructor
 * subscribes to the update source, so every update forces a categories reload.
 */
package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CategoryRepository @Injected constructor(
    internal val api: BrowseCategoriesApi,
    private val query: QueryClient,
    private val cache: FileLruCache,
    private val scope: SettableProducerContext,
    private val dispatchers: DispatcherProvider,
    private val manager: AppEventsCAPIManager,
    source: UpdateSource
) {
    /**
     * Starts at Initial, so collectors get a value before the first load finishes; outside code
     * reads it only through categories.
     */
    private val categoriesState = MutableStateFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>>(BeanPropertyFilter.Initial)
    private val refreshState =
        MutableStateFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>>(BeanPropertyFilter.Initial)
    /**
     * No replay is configured, so a collector that subscribes after an event misses it; with no
     * current value, it is never skipped as loading.
     */
    private val refreshEvents =
        MutableSharedFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>>()
    private val categoriesFlow: StateFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>>

    val categories: StateFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>>
        get() = categoriesFlow

    @JvmField
    val status: StateFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>> =
        refreshState.asStateFlow()

    @JvmField
    val events: SharedFlow<BeanPropertyFilter<List<BrowseCategory?>, Throwable>> =
        refreshEvents.asSharedFlow()

    /**
     * Categories and Status are matched by equality, while any Event instance matches by type and
     * shares the one events flow; any other indexer throws with its key in the message.
     */
    fun refresh(indexer: MetadataIndexer, force: Boolean = false) {
        val target = when (indexer) {
            MetadataIndexer.Categories -> categoriesState
            MetadataIndexer.Status -> refreshState
            is MetadataIndexer.Event -> refreshEvents
            else -> throw Exception(indexer.key() + " does not have a backing Flow")
        }
        // a state that is already loading is only reloaded when forced
        if (target is MutableStateFlow && StateChecks.isLoading(target.value) && !force) return
        // The task gets the indexer, the target flow and this repository, runs on the dispatcher
        // from DispatcherProvider, and refresh returns without waiting for it.
        scope.launch(
            dispatchers.dispatcher(),
            block = CategoryRefreshTask(indexer, target, this, null) as suspend CoroutineScope.() -> Unit
        )
    }

    private fun categoriesPath(libraryType: String): String {
        return "/api/browse_categories?library_type=$libraryType"
    }

    /**
     * Runs after the flows above are initialised, which refresh relies on once updates arrive;
     * each update passes force = true, so another task is launched even while a load is in
     * progress.
     */
    init {
        categoriesFlow = categoriesState.asStateFlow()
        source.updates()
            .onEach { refresh(MetadataIndexer.Categories, true) }
            .launchIn(scope)
    }
}
