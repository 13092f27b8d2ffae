/*
 * Turns a Boolean flow into PipEvent values as it is collected, mapping each element through a
 * PipStateCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipEventFlow(private val source: Flow<Boolean>) : Flow<PipEvent> {
    override suspend fun collect(collector: FlowCollector<PipEvent>) {
        source.collect(PipStateCollector<Boolean>(collector))
    }
}
