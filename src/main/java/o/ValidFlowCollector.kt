package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class ValidFlowCollector(
    private val downstream: FlowCollector<FontSpec>,
    private val owner: CombinedFlows
) : FlowCollector<FontSpec> {

	/**
	 * A failing check drops the FontSpec; it is not replayed later.
	 */
	override suspend fun emit(value: FontSpec) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
