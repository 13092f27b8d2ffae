package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemStatusMapFlow(
    private val source: Flow<ItemState<ItemKey>>,
    private val owner: SubscriptionStore
) : Flow<Map<ItemKey, Status>> {

    override suspend fun collect(collector: FlowCollector<Map<ItemKey, Status>>) {
        // Each collect starts its own collection of the source with a new mapping collector.
        source.collect(ItemStatusMapCollector(collector, owner))
    }
}
