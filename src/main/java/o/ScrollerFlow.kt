package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the responses of [source] to scroll positions.
 */
internal class ScrollerFlow(private val source: Flow<HttpResponseEntity>) : Flow<ScrollPosition> {
    /**
     * One position is emitted per response, so each response replaces the last.
     */
    override suspend fun collect(collector: FlowCollector<ScrollPosition>) {
        source.collect(ScrollerCollector(collector))
    }
}
