package o

import com.raltabex.dto.BrowseCategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A cold flow: each collect subscribes to the source again.
 */
class CategoryMapping(private val source: Flow<CategoryFilterState>) : Flow<BrowseCategory?> {
    override suspend fun collect(collector: FlowCollector<BrowseCategory?>) {
        source.collect(CategoryMappingCollector(collector))
    }
}
