/*
 * Relays response values only while the owner's session check passes; each value gets its own
 * collector wrapping the downstream one.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseFlow(
    private val source: Flow<ResponseEntity>,
    private val owner: CombinedFlows
) : Flow<ResponseEntity> {

	override suspend fun collect(collector: FlowCollector<ResponseEntity>) {
		source.collect { temppremium -> ResponseFlowCollector(collector, owner)
				.emit(temppremium) }
	}
}
