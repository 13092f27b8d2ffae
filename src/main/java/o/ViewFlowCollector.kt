/*
 * Wraps each incoming view in an IconSizeEvent and emits it downstream in arrival order.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ViewFlowCollector(private val collector: FlowCollector<ControllerEvent.IconSizeEvent>): FlowCollector<SvgImageView> {
    override suspend fun emit(value: SvgImageView) {
        collector.emit(ControllerEvent.IconSizeEvent(value))
    }
}
