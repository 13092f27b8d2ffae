/*
 * Filters notify events by the owner's session check at the moment each event arrives; the source
 * keeps being collected while the check fails.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Notify2Flow(
    private val source: Flow<NotifyEvent>,
    private val owner: CombinedFlows
) : Flow<NotifyEvent> {

	override suspend fun collect(collector: FlowCollector<NotifyEvent>) {
		source.collect { everyevent -> Notify2FlowCollector(collector, owner)
				.emit(everyevent) }
	}
}
