/*
 * Wraps a string flow, routing each collection through a SubSequenceCollector around the caller's
 * collector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubSequenceFlow(private val flow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SubSequenceCollector(collector))
    }
}
