package o

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the tag group of the first filter with the given name, or null if there is none.
 */
class FilterValueCollector(
    private val downstream: FlowCollector<TagGroup?>,
    private val alvaRia: AlvaRia,
    private val onTagClick: (FilterTag) -> Unit,
    private val filterName: String
) : FlowCollector<List<FilterSelection>> {

    override suspend fun emit(value: List<FilterSelection>) {
        value.forEach {
            if (it.filter().name == filterName) {
                downstream.emit(AlvaRia.tagGroupOf(alvaRia, it, onTagClick))
                // Stops at the first match, so later selections with the same name are ignored.
                return
            }
        }
        // Reached when no name matches, including an empty list.
        downstream.emit(null)
    }
}
