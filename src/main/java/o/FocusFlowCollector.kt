/*
 * Forwards each value downstream as its view when it is a Target, otherwise as null.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class FocusFlowCollector(
    private val collector: FlowCollector<TargetView?>
) : FlowCollector<FocusType> {
    override suspend fun emit(value: FocusType) {
        collector.emit((value as? FocusType.Target)?.view())
    }

}
