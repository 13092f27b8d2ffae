/*
 * Each collect wraps the collector in StyleFlowFilter, so only PayloadEvents.Received values pass
 * downstream.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StyleObjectFlow(private val flow: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        StyleFlowFilter(collector).also {
            flow.collect(it)
        }
    }
}
