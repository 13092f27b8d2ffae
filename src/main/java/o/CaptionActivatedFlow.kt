/*
 * Wraps an upstream flow so each value it emits reaches the collector as true.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CaptionActivatedFlow(
    private val flow: Flow<Any?> // CaptionEvent.Activated
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(CaptionActivatedCollector(collector))
    }
}
