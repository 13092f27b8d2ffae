/*
 * Wraps a Boolean flow so that collecting it forwards only false values, filtered by
 * ValueFlowCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FalseValueFlow(private val upstream: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ValueFlowCollector(collector))
    }
}
