/*
 * Returns subscriptions either from the cache, flagged as cached, while a background refresh runs,
 * or from a fresh fetch after the cache is cleared. Both paths update the repository's shared
 * state before returning.
 */
package app

import com.calmevan.subscriptions.dto.Subscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.Outcome

internal class SubscriptionsLoader(
    private val forceRefresh: Boolean,
    private val repository: SubscriptionsRepository,
) {
    suspend fun load(scope: CoroutineScope): Outcome<SubscriptionsResult, Throwable> {
        if (!this.forceRefresh) {
            val subscriptions: Subscriptions? = SubscriptionsRepository.cacheOf(this.repository).getCached()
            if (subscriptions != null) {
                // Serve the cached copy and refresh it in the background
                (SubscriptionsRepository.scopeOf(this.repository) as CoroutineScope).launch {
                    // Not awaited: load returns the cached result while this refresh proceeds on
                    // the repository's scope.
                    BackgroundRefresh(repository).refresh(this)
                }
                SubscriptionsRepository.stateOf(this.repository).value = Outcome.Success(subscriptions)
                return Outcome.Success(SubscriptionsResult(subscriptions, true))
            }
        }
        SubscriptionsRepository.stateOf(this.repository).value = Outcome.Loading
        // With forceRefresh set, this drops any cached copy even though it was never read.
        SubscriptionsRepository.cacheOf(this.repository).clear()

        return OutcomeMapper.map(SubscriptionsRepository.fetch(this.repository), SubscriptionsResultMapper)
    }
}
