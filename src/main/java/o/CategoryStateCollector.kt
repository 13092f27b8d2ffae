/*
 * Filters results before they reach the wrapped collector: only Success values pass, while null
 * and any other result are dropped without emitting.
 */
package o

import com.raltabex.dto.BrowseCategory
import kotlinx.coroutines.flow.FlowCollector

class CategoryStateCollector(
    private val collector: FlowCollector<CategoryResult<List<BrowseCategory>>?>,
) : FlowCollector<CategoryResult<List<BrowseCategory>>?> {
    override suspend fun emit(value: CategoryResult<List<BrowseCategory>>?) {
        if (value is CategoryResult.Success) {
            collector.emit(value)
        }
    }
}
