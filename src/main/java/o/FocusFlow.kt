/*
 * Adapts a flow of focus types into a flow of target views, emitting null for every non-target
 * value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FocusFlow(
    private val flow: Flow<FocusType>
) : Flow<TargetView?> {
    override suspend fun collect(collector: FlowCollector<TargetView?>) {
        flow.collect(
            FocusFlowCollector(
                collector
            )
        )
    }

}
