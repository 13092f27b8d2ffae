/*
 * Picks SideChannel values out of a flow of any element type and skips all others, including
 * nulls.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SideChannelStatusFlow(private val flow: Flow<*>) : Flow<LowestPermittedRequestLevel.SideChannel> {
    override suspend fun collect(collector: FlowCollector<LowestPermittedRequestLevel.SideChannel>) {
        flow.collect { value ->
            if (value is LowestPermittedRequestLevel.SideChannel) {
                collector.emit(value)
            }
        }
    }
}
