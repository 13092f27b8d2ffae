package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each successful result to the categories it carries.
class CategoryListFlow(
    private val upstream: Flow<CategoryResult<List<BrowseCategory>>?>,
) : Flow<List<BrowseCategory>> {
    /**
     * Upstream must emit only Success values, as SuccessOnlyFlow ensures. Anything else throws
     * during collection.
     */
    override suspend fun collect(collector: FlowCollector<List<BrowseCategory>>) {
        upstream.collect(CategoryFilterCollector(collector))
    }
}
