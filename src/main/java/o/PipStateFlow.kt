/*
 * Converts a Boolean flow into PipEvent values by collecting it through a PipStateCollector
 * wrapper.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipStateFlow(private val flow: Flow<Boolean>) : Flow<PipEvent> {
    override suspend fun collect(collector: FlowCollector<PipEvent>) {
        flow.collect(PipStateCollector<Boolean>(collector))
    }
}
