/*
 * Wraps a Boolean flow so each collection routes its values through FilteredFlowCollector,
 * dropping false ones.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilteredFlowCollector(collector))
    }
}
