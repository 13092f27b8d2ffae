/*
 * Turns a user flow into a flow of maximum heart rates by collecting the source through
 * HeartRateMapCollector; nothing is cached, so each collection collects the source again.
 */
package o

import com.raltabex.dto.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaxHeartRateFlow(private val flow: Flow<User>, private val heartRateZoneFetcher: HeartRateCalculator) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow
            .collect(HeartRateMapCollector(collector, heartRateZoneFetcher))
    }
}
