/*
 * Exposes the loading state of a catalog and held subscriptions as a read-only StateFlow. load
 * sets the state to Loading, then launches a coroutine on the given scope. That coroutine runs
 * loadCatalog and publishes its result as a UiState. loadCatalog fetches the catalog for the
 * provided id, then the held subscriptions, and combines them only when both succeed.
 */
package app

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TiersCatalogAndHeldSubscriptionsContainer(
    private val catalogRepository: CatalogRepository,
    private val subscriptionsLoader: SubscriptionsLoader,
    private val idProvider: IdProvider,
    private val scope: CoroutineScope
) {

    private val stateFlow: MutableStateFlow<UiState<CatalogAndSubscriptions, Throwable>> =
        MutableStateFlow(UiState.Loading)

    val state: StateFlow<UiState<CatalogAndSubscriptions, Throwable>>
        get() = readOnlyState

    /**
     * Read-only view of stateFlow, so observers cannot set values.
     */
    private val readOnlyState: StateFlow<UiState<CatalogAndSubscriptions, Throwable>> =
        stateFlow.asStateFlow()

    fun load() {

        AppLogger.debug("Receipt-Validation : TiersCatalogAndHeldSubscriptionsContainer : startLoading -> STARTED")

        // Reset before launching, so repeated calls show Loading again. Each call starts its own
        // coroutine, and whichever finishes last sets the final value.
        stateFlow.value = UiState.Loading

        scope.launch {
            stateFlow.value = loadCatalog().let { it.toUiState() }
                .also {
                    AppLogger.debug("Receipt-Validation : TiersCatalogAndHeldSubscriptionsContainer : loadCatalogAndHeldSubscriptions -> $it")
                }
        }
    }

    // Loads the catalog first, then the held subscriptions; the first failure is returned.
    suspend fun loadCatalog(): LoadResult<CatalogAndSubscriptions> =
        when (val catalogResult = catalogRepository.fetch(idProvider.provide())) {
            is LoadResult.Failure -> LoadResult.Failure(catalogResult.value)
            is LoadResult.Success -> catalogResult.value.let { catalog ->
                when (val heldSubsResult = subscriptionsLoader.load()) {
                    is LoadResult.Failure -> heldSubsResult
                    is LoadResult.Success ->

                        LoadResult.Success(
                            value = CatalogAndSubscriptions(
                                catalog,
                                CatalogConfig(heldSubsResult.value)
                            )
                        )
                }
            }
        }
}
