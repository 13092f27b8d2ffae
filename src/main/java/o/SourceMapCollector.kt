/*
 * Forwards the first DragSource of each WindowState downstream via findDragSource and skips states
 * without one.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class SourceMapCollector(
    private val collector: FlowCollector<DragSource>,
    private val namespace: SourceCollector
) : FlowCollector<WindowState> {

    override suspend fun emit(value: WindowState) {
        namespace.findDragSource(value)?.let { collector.emit(it) }
    }
}
