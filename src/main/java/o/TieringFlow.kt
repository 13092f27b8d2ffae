package o

import com.raltabex.dto.Ride
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect starts a new upstream collection and maps its values for the same fixed rides.
 */
class TieringFlow(
    private val upstream: Flow<RideIdProvider>,
    private val rides: List<Ride>,
    private val repo: RideTieringRepository
) : Flow<List<RideTieringItem>> {
    override suspend fun collect(collector: FlowCollector<List<RideTieringItem>>) {
        // Turns every upstream emission into the tiering items of the rides
        upstream.collect(TieringCollector(collector, rides, repo))
    }
}
