/*
 * Turns each tier lookup emitted upstream into one list of ride rows, one row per ride, and sends
 * that list downstream.
 */
package o

import com.raltabex.dto.Ride
import com.raltabex.protecteddto.membership.tiers.TieringInfoResponse
import kotlinx.coroutines.flow.FlowCollector

class RideTierCollector<T>(
    private val collector: FlowCollector<List<RideTierItem>>,
    private val rides: List<Ride>,
    private val provider: RideTierProvider
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val links = value as TierLookup
        val items = rides.map { r ->
            val l = links[r]
            // Membership state is read again for every ride, so each row reflects the store's
            // value at emit time.
            val response = provider.membershipStore.tierState().value.parse() as TieringInfoResponse?
            val tierView = TierRowFactory.create(provider.tierInfoCache, r, response?.tieringInfo())
            RideTierItem(r, l, tierView)
        }
        collector.emit(items)
    }
}
