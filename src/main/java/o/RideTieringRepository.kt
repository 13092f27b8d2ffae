package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow

/**
 * Maps the tiering source's updates to tiering items for a list of rides.
 */
class RideTieringRepository @Injectable constructor(
    private val source: TieringSource,
    internal val config: TieringConfig,
    internal val cache: TieringCache
) {

    /**
     * Returns a Flow that emits a tiering item for each of the provided rides on every source update.
     */
    fun tieringFlow(rides: List<Ride>): Flow<List<RideTieringItem>> {
        // Prefetch starts when the flow is built, before anyone collects it, and runs even if it
        // is never collected.
        source.prefetch(rides)
        return TieringFlow(source.tierFlow(), rides, this)
    }
}
