/*
 * Forwards the category list carried by each incoming result to the wrapped collector.
 */
package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.FlowCollector

class CategoryFilterCollector(
    private val collector: FlowCollector<List<BrowseCategory>>,
) : FlowCollector<CategoryResult<List<BrowseCategory>>?> {
    override suspend fun emit(value: CategoryResult<List<BrowseCategory>>?) {
        // Null or non-Success values make this cast throw.
        collector.emit((value as CategoryResult.Success).items())
    }
}
