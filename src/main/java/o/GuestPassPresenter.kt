/*
 * Exposes guest-pass count and feed flows from injected sources, and drives the navigator and
 * controller on destroy, refresh and SKU load. fetchGuestPassSku reads the SKU on the background
 * dispatcher, then switches to the UI dispatcher for every navigator and controller call.
 */
package o

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GuestPassPresenter @Injected constructor(
    private val scope: DispatcherProvider,
    private val skuUseCase: GuestPassSkuUseCase,
    private val contextProvider: GuestPassController,
    countSource: CountSource,
    private val navigator: GuestPassNavigator,
    feedSource: FeedEventSource,
) : ScopedViewModel(), Cancellable {

    val count: StateFlow<Int?> = countSource.count()
    val feed: SharedFlow<FeedEvent> = feedSource.events()

    fun onDestroy() {
        navigator.cancel()
        contextProvider.cancelAll()
    }

    fun refresh() {
        // Cancels the "Activity Feed" entry before the general cancel, then asks the controller
        // for valueOf with no SKU.
        navigator.cancel("Activity Feed")
        navigator.cancel()
        contextProvider.valueOf()
    }

    fun fetchGuestPassSku() {
        scopeOf(this).launch(scope.background()) {
            // A failure while loading the SKU is swallowed.
            runCatching {
                // If values() throws, runCatching skips the whole UI block, so navigation and
                // valueOf(sku) never happen.
                val sku = skuUseCase.values().sku
                withContext(scope.ui()) {
                    navigator.navigate("Activity Feed")
                    navigator.cancel()
                    contextProvider.valueOf(sku)
                }
            }
        }
    }

    /**
     * Empty, so cancelling through Cancellable does nothing; teardown happens only in onDestroy.
     */
    override fun cancelAll() {
    }
}
