package o

import kotlinx.coroutines.flow.FlowCollector

// Maps every value of the incoming map to its UI state before passing it downstream.
class MapValuesCollector(private val collector: FlowCollector<Map<String, ItemUiState>>) : FlowCollector<Map<String, ScheduleViewModel.ItemState>> {
    override suspend fun emit(map: Map<String, ScheduleViewModel.ItemState>) {
        // mapValues keeps every key and the input's iteration order. An empty map is still emitted
        // downstream.
        val linkedHashMap = map.mapValues { entry -> entry.value.toUiState() }
        collector.emit(linkedHashMap)
    }
}
