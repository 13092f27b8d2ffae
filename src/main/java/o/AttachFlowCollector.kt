package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class AttachFlowCollector(
    private val downstream: FlowCollector<AttachDetachListener>,
    private val owner: CombinedFlows
) : FlowCollector<AttachDetachListener> {

	/**
	 * A value arriving while the check fails is dropped, never held for later.
	 */
	override suspend fun emit(value: AttachDetachListener) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
