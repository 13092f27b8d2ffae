/*
 * Builds a flow of ride tier rows for a list of rides and passes itself along so rows can read its
 * cache and store.
 */
package o

import com.raltabex.dto.Ride
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class RideTierProvider @Inject constructor(
    private val repository: TierLookupRepository,
    internal val tierInfoCache: TierInfoCache,
    internal val membershipStore: MembershipTierStore
) {
    fun tierItemsFor(rides: List<Ride>): Flow<List<RideTierItem>> {
        // Loading starts when this is called, before the flow exists, not when it is collected.
        repository.loadRides(rides)
        return RideTierFlow(repository.tierLookups, rides, this)
    }
}
