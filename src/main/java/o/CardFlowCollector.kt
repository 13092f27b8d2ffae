package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards values only while the owner's session check passes.
class CardFlowCollector(
    private val downstream: FlowCollector<NewsCard>,
    private val owner: CombinedFlows
) : FlowCollector<NewsCard> {

	/**
	 * Cards rejected by the session check are discarded; the check reruns for the next.
	 */
	override suspend fun emit(value: NewsCard) {
		if (owner.checkSession()) { 
			downstream.emit(value)
		}
	}
}
