/*
 * Exposes a FilterState flow as a nullable BrowseCategory flow by routing collection through
 * SelectedCategoryCollector.
 */
package o

import com.raltabex.dto.BrowseCategory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CategoryFlow(
    private val source: Flow<FilterState>
) : Flow<BrowseCategory?> {
    override suspend fun collect(collector: FlowCollector<BrowseCategory?>) {
        // Each collect call subscribes to source anew, wrapping the downstream collector.
        return source.collect(SelectedCategoryCollector(collector))
    }
}
