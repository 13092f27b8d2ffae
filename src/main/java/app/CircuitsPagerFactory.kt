/*
 * Builds CircuitsPager instances that share the injected settings, transformer and analytics but
 * differ in how pages are loaded. Each method wraps the repository in an anonymous
 * CircuitsPageFetcher and passes it, with the caller's coroutine scope, to the pager.
 */
package app

import o.SortOrder
import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import kotlinx.coroutines.CoroutineScope

class CircuitsPagerFactory @Injectable constructor(
    private val settings: PageLoadSettings,
    private val repository: CircuitsRepository,
    private val transformer: ItemTransformer,
    private val analytics: PagingAnalytics
) {

    fun createFilteredPager(query: CircuitsQuery?, filters: Map<String, Any?>, scope: CoroutineScope): CircuitsPager {
        val fetcher = object : CircuitsPageFetcher {
            override suspend fun fetchPage(
                pageKey: String,
                filter: FilterOptions,
                sort: SortOrder,
                limit: Int
            ): PageResult<BrowseCircuitsPaginatedModel> {
                // Passes every argument through, so the filter and sort the pager supplies reach
                // the repository.
                return repository.fetchFilteredCircuits(pageKey, filter, sort, limit)
            }
        }
        return CircuitsPager(query, filters, settings, scope, transformer, fetcher, analytics)
    }

    fun createPager(scope: CoroutineScope): CircuitsPager {
        val fetcher = object : CircuitsPageFetcher {
            override suspend fun fetchPage(
                pageKey: String,
                filter: FilterOptions,
                sort: SortOrder,
                limit: Int
            ): PageResult<BrowseCircuitsPaginatedModel> {
                // Ignores filter and sort; only the page key and limit reach the repository.
                return repository.fetchCircuits(pageKey, limit)
            }
        }
        // Query and filters are null here, unlike in the filtered variant.
        return CircuitsPager(null, null, settings, scope, transformer, fetcher, analytics)
    }
}
