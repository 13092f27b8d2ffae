/*
 * Forwards emitted subtotal states to the wrapped collector and drops every value equal to
 * SubtotalState.Empty.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class DefaultFilteringCollector(private val collector: FlowCollector<SubtotalState>) :
    FlowCollector<SubtotalState> {
    override suspend fun emit(value: SubtotalState) {
        if (value != SubtotalState.Empty) {
            collector.emit(value)
        }
    }
}
