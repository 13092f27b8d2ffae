/*
 * Wraps a flow so each collector receives only its SessionEvent.UpdateHeadEvent values.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateHeadFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(UpdateHeadCollector<Any?>(collector))
    }
}
