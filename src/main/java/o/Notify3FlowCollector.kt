package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class Notify3FlowCollector(
    private val downstream: FlowCollector<NotifyEvent>,
    private val owner: CombinedFlows
) : FlowCollector<NotifyEvent> {

	/**
	 * Suspends on downstream only when forwarding; dropped events return at once.
	 */
	override suspend fun emit(value: NotifyEvent) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
