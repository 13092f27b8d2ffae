package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the sort tag group for each sort state it receives.
 */
class FilterNameCollector(
    private val downstream: FlowCollector<TagGroup?>,
    private val alvaRia: AlvaRia,
    private val onTagClick: (FilterTag) -> Unit
) : FlowCollector<FilterSelectionHolder> {

    /**
     * Emits once per sort state. This includes null when the state has no sorts, so downstream
     * must accept null.
     */
    override suspend fun emit(value: FilterSelectionHolder) {
        downstream.emit(AlvaRia.sortTagGroupOf(alvaRia, value, onTagClick)) }
}
