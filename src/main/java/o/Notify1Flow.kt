/*
 * Passes notify events from the source through a new gate collector per event, so the session is
 * re-checked for every one.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class Notify1Flow(
    private val source: Flow<NotifyEvent>,
    private val owner: CombinedFlows
) : Flow<NotifyEvent> {

	override suspend fun collect(collector: FlowCollector<NotifyEvent>) {
		source.collect { everymodernArticle -> Notify1FlowCollector(collector, owner)
				.emit(everymodernArticle) }
	}
}
