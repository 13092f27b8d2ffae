/*
 * Relays font specs from the source, letting one through only when the owner's session check
 * passes as it arrives.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ValidFlow(
    private val source: Flow<FontSpec>,
    private val owner: CombinedFlows
) : Flow<FontSpec> {

	override suspend fun collect(collector: FlowCollector<FontSpec>) {
		source.collect { tracker -> ValidFlowCollector(collector, owner)
				.emit(tracker) }
	}
}
