/*
 * A cold flow: each collection subscribes to the tier lookup flow through a new RideTierCollector,
 * so every lookup emission becomes one list of ride rows.
 */
package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RideTierFlow(
    private val tiers: Flow<TierLookup>,
    private val rides: List<Ride>,
    private val provider: RideTierProvider
) : Flow<List<RideTierItem>> {
    override suspend fun collect(collector: FlowCollector<List<RideTierItem>>) =
        tiers.collect(RideTierCollector(collector, rides, provider))
}
