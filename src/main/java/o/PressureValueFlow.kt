/*
 * Wraps any upstream flow so that each collection emits only the LocationUpdate.Available values
 * from it.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PressureValueFlow(private val upstream: Flow<Any>) : Flow<LocationUpdate.Available> {
    override suspend fun collect(collector: FlowCollector<LocationUpdate.Available>) {
        upstream.collect(PressureValueFlowCollector(collector))
    }
}
