/*
 * Wraps a flow of received events so that each collector sees only events whose payload key
 * PayloadKeys accepts.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReplaceStringFlow(private val flow: Flow<PayloadEvents.Received>) : Flow<PayloadEvents.Received> {
    override suspend fun collect(collector: FlowCollector<PayloadEvents.Received>) {
        flow.collect(ReplaceStringFlowFilter<PayloadEvents.Received>(collector))
    }
}
