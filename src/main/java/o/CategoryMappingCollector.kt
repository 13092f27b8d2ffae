package o

import com.raltabex.dto.BrowseCategory

import kotlinx.coroutines.flow.FlowCollector

class CategoryMappingCollector(private val collector: FlowCollector<BrowseCategory?>) : FlowCollector<CategoryFilterState> {
    override suspend fun emit(value: CategoryFilterState) {
        // Emits null when no category is selected. The same category repeats when other fields
        // change.
        collector.emit(value.selection.category)
    }
}
