/*
 * Each collect runs the source flow again through a FilteringFlowCollector, so only
 * PlayerEvent.Update values get through.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteringFlow(private val flow: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) {
        flow.collect(FilteringFlowCollector(collector))
    }
}
