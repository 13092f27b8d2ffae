package app

import kotlinx.coroutines.flow.FlowCollector

// Maps each entry to its gate keeper state before passing it on
class GateKeeperStateCollector(
    private val collector: FlowCollector<GateKeeperState>,
    private val gateKeepers: GateKeepersDefault
) : FlowCollector<GateKeepersDefault.Entry> {
    override suspend fun emit(value: GateKeepersDefault.Entry) {
        // The conversion runs once per entry, before the state is emitted downstream.
        val keeper = gateKeepers.toState(value)
        collector.emit(keeper)
    }
}
