/*
 * Narrows an upstream flow to CaptionEvent.Activated values by routing every emission through
 * CaptionFilterCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptionFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(CaptionFilterCollector(collector))
    }
}
