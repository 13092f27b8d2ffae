package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class ResponseFlowCollector(
    private val downstream: FlowCollector<ResponseEntity>,
    private val owner: CombinedFlows
) : FlowCollector<ResponseEntity> {

	/**
	 * Only a true check forwards; a false check drops the response without signalling.
	 */
	override suspend fun emit(value: ResponseEntity) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
