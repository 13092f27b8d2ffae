package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the subscriptions, answering from the cache unless [forceRefresh] is set.
 */
internal fun SubscriptionsStore.loadSubscriptions(
    forceRefresh: Boolean
): suspend CoroutineScope.() -> Outcome<SubscriptionHolder, Throwable> = load@{
    if (!forceRefresh) {
        val subscriptions = repository.loadCached()
        if (subscriptions != null) {
            // Serve the cached subscriptions and fetch fresh ones in the background.
            scope.launch { fetchSubscriptions() }
            state.value = Outcome.Success(subscriptions)
            // True marks a cache hit; the background fetch can still update state afterwards.
            return@load Outcome.Success(SubscriptionHolder(subscriptions, true))
        }
    }
    // Idle is set before refreshing, so any earlier success is no longer current state.
    state.value = Outcome.Idle
    repository.refresh()
    fetchSubscriptions().mapSuccess(SubscriptionHolderMapper)
}
