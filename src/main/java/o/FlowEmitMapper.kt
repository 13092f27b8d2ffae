package o

import kotlinx.coroutines.flow.FlowCollector

// Forwards the items of each response, or an empty list when there are none
class FlowEmitMapper(
    private val collector: FlowCollector<List<ResponseItem>>
) : FlowCollector<ItemsResponse?> {

    override suspend fun emit(value: ItemsResponse?) {
        // A null response becomes an empty list, so downstream never receives null.
        collector.emit(value?.items ?: emptyList())
    }
}
