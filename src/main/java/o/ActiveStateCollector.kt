/*
 * Adapts a boolean collector so each received ActiveState is emitted as its toBoolean() value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class ActiveStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<ActiveState> {
    override suspend fun emit(state: ActiveState) {
        collector.emit(state.toBoolean())
    }
}
