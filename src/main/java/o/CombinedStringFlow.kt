/*
 * Relays string values from the source, dropping any that arrive while the owner's session check
 * fails; nothing keeps dropped values for later.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedStringFlow(
    private val source: Flow<String>,
    private val owner: CombinedFlows
) : Flow<String> {

	override suspend fun collect(collector: FlowCollector<String>) {
		source.collect { tracking ->
			StringFlowCollector(collector, owner)
				.emit(tracking)
		}
	}
}
