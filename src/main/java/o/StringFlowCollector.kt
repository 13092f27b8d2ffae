package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class StringFlowCollector(
    private val downstream: FlowCollector<String>,
    private val owner: CombinedFlows
) : FlowCollector<String> {

	/**
	 * Dropped strings are lost; the source still keeps being collected.
	 */
	override suspend fun emit(value: String) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
