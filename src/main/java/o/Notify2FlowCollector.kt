package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class Notify2FlowCollector(
    private val downstream: FlowCollector<NotifyEvent>,
    private val owner: CombinedFlows
) : FlowCollector<NotifyEvent> {

	/**
	 * While the check fails, events are discarded silently and collection continues.
	 */
	override suspend fun emit(value: NotifyEvent) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
