/*
 * Wraps an attach stream so each value reaches the collector only if the owner's session check
 * passes when it arrives.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AttachFlow(
    private val source: Flow<AttachDetachListener>,
    private val owner: CombinedFlows
) : Flow<AttachDetachListener> {

	override suspend fun collect(collector: FlowCollector<AttachDetachListener>) {
		source.collect {  item ->
			AttachFlowCollector(collector, owner)
				.emit(item)
		}
	}
}
