/*
 * Re-emits only the true values from the wrapped flow, in order, and drops false ones.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanTrueFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect {
            if (it) collector.emit(it)
        }
    }
}
