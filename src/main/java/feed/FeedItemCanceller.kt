/*
 * Small callable steps act on a FeedItemCanceller's collaborators: handing an item to its handler,
 * loading a SKU and eligibility flag before navigating to the empty feed, and forwarding a
 * provider's flow.
 */
package feed

import com.calmevan.navigation.common.NavigationSource
import com.calmevan.useractivityfeed.common.dto.FeedItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

internal class CancelAll(private val canceller: FeedItemCanceller, private val item: FeedItem) {
    suspend operator fun invoke() {
        canceller.itemHandler.handle(item)
    }
}

internal class LoadSkuAndNavigate(private val canceller: FeedItemCanceller) {
    suspend operator fun invoke() {
        // Any failure while loading or navigating is caught and dropped.
        runCatching {
            val sku = canceller.guestPassRepository.loadGuestPassSku().sku
            // Only the first value of the wrapped eligibility flow is used, and collection stops
            // after it.
            val isGFP = FlowOperators.wrap(canceller.eligibilityFlow()).first()
            // Loading runs in the caller's context, and only the navigation call switches to the
            // supplied context.
            withContext(canceller.contextProvider.context()) {
                NavigateToEmptyFeed(canceller, isGFP, sku).invoke()
            }
        }
    }
}

internal class NavigateToEmptyFeed(
    private val canceller: FeedItemCanceller,
    private val isGFP: Boolean,
    private val sku: String
) {
    suspend operator fun invoke() {
        canceller.navigator.navigate(isGFP, sku, NavigationSource.UserActivityEmptyFeed)
    }
}

class EmitFlow {
    suspend fun emit(collector: FlowCollector<Any?>, value: Any?) {
        // The value must be a FlowProvider or the cast throws; all of its flow is emitted before
        // this returns.
        collector.emitAll((value as FlowProvider).flow())
    }
}
