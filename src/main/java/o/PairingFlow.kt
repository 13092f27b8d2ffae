/*
 * Turns a ScheduleSnapshot flow into a ScheduleUiState flow. collect hands each upstream snapshot
 * to a PairingFlowCollector, which maps it and forwards it downstream. counterF is advanced once
 * the upstream completes.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PairingFlow(private val flow: Flow<ScheduleSnapshot>) : Flow<ScheduleUiState> {

    override suspend fun collect(collector: FlowCollector<ScheduleUiState>) {
        val zero = 2 % 2
        flow.collect(PairingFlowCollector(collector))
        val counterNext = counterE + 3
        val counterFVal = counterNext % 128
        counterF = counterFVal
        if (counterFVal % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var counterE: Int = 0
        private var counterF: Int = 1
    }
}
