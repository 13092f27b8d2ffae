/*
 * Forwards every value from the Availabilities flow to the collector, and suspends until that flow
 * completes.
 */
package o

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ConnectivityFlowEmitter {

    suspend fun emitFrom(
        collector: FlowCollector<Outcome<Int, Problem>>,
        availabilities: Availabilities
    ) {
        val flow = availabilities.asFlow()
        collector.emitAll(flow)
    }
}
