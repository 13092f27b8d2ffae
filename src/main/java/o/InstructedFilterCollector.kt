/*
 * Maps each InstructionState to true if it equals Instructed and to false otherwise, forwarding
 * one boolean per value.
 */
package o

import kotlinx.coroutines.flow.FlowCollector

class InstructedFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<InstructionState> {
    override suspend fun emit(value: InstructionState) {
        collector.emit(value == InstructionState.Instructed)
    }
}
