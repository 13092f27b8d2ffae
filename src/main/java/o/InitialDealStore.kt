package o

import o.LoadedValue as LoadState
import com.calmevan.membership.inapppurchases.api.AllDealsAndPrices
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Store of [AllDealsAndPrices].
 *
 * @param scope the scope to execute the refresh request in.
 * @param membershipInAppPurchasesClient a client whose subscription tier info is mapped to [AllDealsAndPrices]
 */
internal class InitialDealStore @InjectConstructor constructor(
    private val scope: AppCoroutineScope,
    private val membershipInAppPurchasesClient: MembershipInAppPurchasesClient,
) {
    private var refreshJob: Job? = null

    private val _state: MutableStateFlow<LoadState<AllDealsAndPrices, Throwable>> =
        MutableStateFlow(LoadState.Loading)

    /** Provides the state of [AllDealsAndPrices]. */
    val state: StateFlow<LoadState<AllDealsAndPrices, Throwable>> =
        _state.asStateFlow()

    /** If data is not already loaded, it starts in the background */
    fun ensureLoaded() {
        // Only a loaded state skips the fetch. Loading or failure starts a refresh, which cancels
        // a fetch already in flight.
        if (!state.value.isLoaded()) {
            refresh()
        }
    }

    /**
     * Loads the initial deal.
     */
    fun refresh() {
        // Cancel any fetch still running so an older result cannot overwrite a newer one.
        refreshJob?.cancel()
        // Observers see Loading again until the new result arrives.
        _state.value = LoadState.Loading
        refreshJob =
            scope.launch {
                // Success is mapped by TierPriceMapper, and failures are passed to
                // RefreshErrorHandler for logging.
                _state.value =
                    membershipInAppPurchasesClient
                        .fetchSubscriptionTierInfo()
                        .toLoadState()
                        .map(
                            TierPriceMapper,
                        )
                        .onFailure(
                            RefreshErrorHandler,
                        )
            }
    }
}
