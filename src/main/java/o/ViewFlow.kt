/*
 * Maps a stream of SvgImageView values to icon size events, one per view, via ViewFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ViewFlow(
    private val upstream: Flow<SvgImageView>
) : Flow<ControllerEvent.IconSizeEvent> {
    override suspend fun collect(collector: FlowCollector<ControllerEvent.IconSizeEvent>) {
        upstream.collect(ViewFlowCollector(collector))
    }
}
