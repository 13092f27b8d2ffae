package o

import com.calmevan.membership.inapppurchases.api.InitialDealWithPrice
import com.calmevan.membership.inapppurchases.api.MembershipInAppPurchasesClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Holds the load state of the [InitialDealWithPrice] and reloads it through the
 * [MembershipInAppPurchasesClient].
 *
 * [refreshIfNeeded] triggers a refresh only when [canInstantiate] is false for the current state.
 */
class SoFileLoader
/**
 * @param scope
 * the scope in which the load is launched.
 */
@Inject internal constructor(
    private val scope: SettableProducerContext,
    private val client: MembershipInAppPurchasesClient,
) {
    private var job: Job? = null

    // Starts at INotificationSideChannel, the same value refresh resets to.
    private val _state = MutableStateFlow<BeanPropertyFilter<InitialDealWithPrice, Throwable>>(BeanPropertyFilter.INotificationSideChannel)
    val state: StateFlow<BeanPropertyFilter<InitialDealWithPrice, Throwable>> = _state.asStateFlow()

    /**
     * Refreshes only when [canInstantiate] is false for the current state.
     */
    fun refreshIfNeeded() {
        if (!canInstantiate(state.value)) {
            refresh()
        }
    }

    /**
     * Cancels any running load, resets the state and loads the initial deal again.
     */
    fun refresh() {
        // Cancelling first keeps an older load from writing its result over this newer one.
        job?.cancel()
        // Collectors see the reset value while loading, not the previous result.
        _state.value = BeanPropertyFilter.INotificationSideChannel
        // The cast throws ClassCastException if the scope is not also a CoroutineScope.
        job = (scope as CoroutineScope).launch {
            _state.value = client.cancelAll()
                .toBeanPropertyFilter()
                .mapValue { info -> toInitialDealWithPrice(info) }
                .onError { error, _ ->
                    onToString("InitialDealStore:refreshInitialDeal failed to load: ${error.cause}")
                }
        }
    }
}
