/*
 * Turns each upstream value into one tiering item per ride, kept in the same order as the rides,
 * and emits the whole list downstream. An empty ride list still emits an empty list.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class TieringCollector<T>(
    private val downstream: FlowCollector<List<RideTieringItem>>,
    private val rides: List<Ride>,
    private val repo: RideTieringRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a RideIdProvider fails here with a ClassCastException.
        val ride = value as RideIdProvider
        val items = ArrayList<RideTieringItem>(rides.size)
        for (r in rides) {
            val id = ride.idOf(r)
            // Tiering info currently held by the cache, if any
            val premium = (TieringMapper.findTier(repo.cache.cache.value) as TieringInfoResponse?)?.cancellationPolicy()
            val status = AlignmentNormalizer.normalize(repo.config, r, premium)
            items += RideTieringItem(r, id, status)
        }
        downstream.emit(items)
    }
}
