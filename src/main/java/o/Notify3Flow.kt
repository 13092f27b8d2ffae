/*
 * Gates notify events behind the owner's session check; a failing check discards the event without
 * stopping collection of the source.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Notify3Flow(
    private val source: Flow<NotifyEvent>,
    private val owner: CombinedFlows
) : Flow<NotifyEvent> {

	override suspend fun collect(collector: FlowCollector<NotifyEvent>) {
		source.collect { item -> Notify3FlowCollector(collector, owner)
				.emit(item) }
	}
}
