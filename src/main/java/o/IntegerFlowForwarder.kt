/*
 * Collects the integer flow through a SecondsCollector built around the caller's collector, so
 * every collect call subscribes upstream again.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IntegerFlowForwarder(
    private val flow: Flow<Int>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(SecondsCollector(collector))
    }
}
