package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the successful results of the upstream flow.
class SuccessOnlyFlow(
    private val upstream: Flow<CategoryResult<List<BrowseCategory>>?>,
) : Flow<CategoryResult<List<BrowseCategory>>?> {
    /**
     * Each collect starts its own upstream collection. Nothing is shared or cached between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<CategoryResult<List<BrowseCategory>>?>) {
        upstream.collect(CategoryStateCollector(collector))
    }
}
