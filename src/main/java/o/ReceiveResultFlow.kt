/*
 * Exposes a flow of lists as booleans by routing each list through ReceiveResultCollector on every
 * collect.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReceiveResultFlow(private val source: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(ReceiveResultCollector(collector))
    }
}
