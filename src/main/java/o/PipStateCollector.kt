/*
 * Maps each emitted Boolean to a PipEvent, true to ENTER_PIP_EVENT and false to LEFT_PIP_EVENT,
 * and forwards it downstream.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class PipStateCollector<T>(
    private val collector: FlowCollector<PipEvent>
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        val pipEvent = if (value) PipEvent.ENTER_PIP_EVENT else PipEvent.LEFT_PIP_EVENT
        collector.emit(pipEvent)
    }
}
