/*
 * Starts a fresh subscriptions fetch on the given repository and discards what the fetch returns.
 */
package app

import kotlinx.coroutines.CoroutineScope

internal class BackgroundRefresh(private val repository: SubscriptionsRepository) {
    suspend fun refresh(scope: CoroutineScope) {
        SubscriptionsRepository.fetch(this.repository)
    }
}
