package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class Notify1FlowCollector(
    private val downstream: FlowCollector<NotifyEvent>,
    private val owner: CombinedFlows
) : FlowCollector<NotifyEvent> {

	/**
	 * Events pass only while the session is active; others are dropped, not queued.
	 */
	override suspend fun emit(value: NotifyEvent) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
