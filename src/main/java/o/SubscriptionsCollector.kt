/*
 * Passes a subscriptions outcome through map with a SubscriptionsHandler and through onFailure
 * with an ErrorHandler, both bound to the same fetcher.
 */
package o

import com.calmevan.subscriptions.dto.Subscriptions

/**
 * Handles a [Subscriptions] result.
 */
internal class SubscriptionsCollector(
    private val source: MembershipDataFetcher
) {
    suspend fun collect(subscriptions: Outcome<Subscriptions, Throwable>) {
        subscriptions.map(SubscriptionsHandler(source)).onFailure(ErrorHandler(source))
    }
}
