/*
 * Turns each upstream value into true if it is a WatchLater collection item, else false.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappedFlow2(private val flow: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(MappingFlowCollector(collector))
    }
}
