package o

import kotlinx.coroutines.flow.FlowCollector

class ItemStatusMapCollector(
    private val collector: FlowCollector<Map<ItemKey, Status>>,
    private val owner: SubscriptionStore
) : FlowCollector<ItemState<ItemKey>> {

    override suspend fun emit(value: ItemState<ItemKey>) {
        // The incoming value is not used; statuses are recomputed from the store's current state
        // and the items registered at emit time.
        collector.emit(owner.items.values.associate { it.key() to owner.statusOf(it.key()) })
    }
}
