package o

import com.raltabex.dto.BrowseCategory

import kotlinx.coroutines.flow.FlowCollector

class SelectedCategoryCollector(
    private val collector: FlowCollector<BrowseCategory?>
) : FlowCollector<FilterState> {
    override suspend fun emit(value: FilterState) {
        // Emits null whenever the selection has no category.
        collector.emit(value.selection.category)
    }
}
