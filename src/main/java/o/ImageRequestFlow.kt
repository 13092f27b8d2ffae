/*
 * Adapts a flow of lists into a boolean flow. Each collect call subscribes upstream through a new
 * ImageRequestCollector wrapping the caller's collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ImageRequestFlow(
    private val flow: Flow<List<*>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(ImageRequestCollector(collector))
    }
}
