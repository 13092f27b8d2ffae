package app

import com.calmevan.subscriptions.dto.Subscriptions

// Wraps freshly fetched subscriptions; they are not served from the cache
internal object SubscriptionsResultMapper : (Subscriptions) -> SubscriptionsResult {
    /**
     * Runs after a fetch, so the cached flag is always false.
     */
    override fun invoke(subscriptions: Subscriptions): SubscriptionsResult {
        return SubscriptionsResult(subscriptions, false)
    }
}
