/*
 * Passes each DragSource to the current sourceListener, and drops the value when no listener is
 * set.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ListenerForwarder(private val namespace: SourceCollector) :
    FlowCollector<DragSource> {

    override suspend fun emit(value: DragSource) {
        namespace.sourceListener?.onSource(value)
    }
}
