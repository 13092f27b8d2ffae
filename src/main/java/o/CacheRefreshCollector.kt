/*
 * Collects settings/challenge-list pairs, hands the settings to the service dispatcher, then swaps
 * the service's cached challenges for the new list.
 */
package o

import com.raltabex.dto.Settings
import kotlinx.coroutines.flow.FlowCollector

internal class CacheRefreshCollector<in T> constructor(private val service: ChallengesService) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        refresh(value as Pair<Settings, List<Challenge>?>)
    }

    private fun refresh(pair: Pair<Settings, List<Challenge>?>) {
        // Calls the service's dispatcher with the service and the new settings.
        ChallengesService.dispatch(arrayOf<Any?>(service, pair.first), 1245022226, -1245022225, System.identityHashCode(service))
        val cache = service.cachedChallenges()
        cache.clear()
        // A null list leaves the cache empty, not stale.
        pair.second?.let {
            cache.addAll(it)
        }
    }
}
