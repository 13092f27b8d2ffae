/*
 * Turns a flow of WindowState into a flow of DragSource by collecting upstream through
 * SourceMapCollector, so only states that contain a source emit.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SourceFlow(
    private val upstream: Flow<WindowState>,
    private val namespace: SourceCollector
) : Flow<DragSource> {

    override suspend fun collect(collector: FlowCollector<DragSource>) {
        upstream.collect(SourceMapCollector(collector, namespace))
    }
}
