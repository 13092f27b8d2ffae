/*
 * Adapts an item-state map flow into a UI-state map flow by wrapping each downstream collector in
 * MapValuesCollector.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapValuesFlow(private val upstream: Flow<Map<String, ScheduleViewModel.ItemState>>) : Flow<Map<String, ItemUiState>> {
    override suspend fun collect(collector: FlowCollector<Map<String, ItemUiState>>) {
        upstream.collect(MapValuesCollector(collector))
    }
}
