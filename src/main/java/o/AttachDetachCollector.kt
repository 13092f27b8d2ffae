package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that updates the search state when [SearchEvent]s are received.
 */
internal class AttachDetachCollector(private val owner: SearchStateHolder) :
    FlowCollector<SearchEvent> {
    public override suspend fun emit(value: SearchEvent) {
        collectAttachState(value)
    }

    suspend fun collectAttachState(attachState: SearchEvent) {
        // Only Started clears anything. Finished changes only the status and leaves found items
        // and item states as they are.
        when (attachState) {
            is SearchEvent.Started -> {
                // A new search drops the found items and item states.
                SearchStateHolder.accessFoundItems(owner).value = emptyMap()
                SearchStateHolder.accessSearchStatus(owner).value = SearchStatus.SEARCHING
                SearchStateHolder.accessItemStates(owner).value = emptyMap()
            }

            is SearchEvent.Found -> {
                // Adds the found item, keyed by its id.
                val map = SearchStateHolder.accessFoundItems(owner).value.toMutableMap()
                // A repeated id replaces the earlier item. StateFlow skips equal values, so an
                // identical repeat emits nothing.
                map[attachState.item.id] = attachState.item
                SearchStateHolder.accessFoundItems(owner).value = map
            }

            is SearchEvent.Finished -> {
                SearchStateHolder.accessSearchStatus(owner).value = SearchStatus.COMPLETED
            }
        }
    }
}
