/*
 * Relays card values from the source, dropping each one that arrives while the owner's session
 * check fails.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardFlow(
    private val source: Flow<NewsCard>,
    private val owner: CombinedFlows
) : Flow<NewsCard> {

	override suspend fun collect(collector: FlowCollector<NewsCard>) {
		source.collect { event -> CardFlowCollector(collector, owner)
				.emit(event) }
	}
}
