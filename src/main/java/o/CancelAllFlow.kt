/*
 * Turns an update-event flow into a payload flow, mapping each event to its payload only while a
 * collector is collecting.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CancelAllFlow(private val source: Flow<UpdateEvent>) : Flow<UpdatePayload> {

    override suspend fun collect(collector: FlowCollector<UpdatePayload>) = source.collect(CancelAllCollector(collector))
}
