/*
 * Builds MemoryCache instances that share the injected browse settings, cache params and listener.
 * Each create call returns a fresh cache bound to the caller's coroutine scope. Each overload
 * wraps pageSupplier in an anonymous ImageDecodeOptions whose loadPage delegates to the supplier.
 * The first overload forwards filtering; the second pages without it.
 */
package o

import com.calmevan.circuits.dto.BrowseCircuitsPaginatedModel
import kotlinx.coroutines.CoroutineScope

public class StagingArea @InjectConstructor constructor(
    private val browseSettings: BrowseSettings,
    private val pageSupplier: DefaultEncodedMemoryCacheParamsSupplier,
    private val cacheParams: MemoryCacheParams,
    private val lambda: BrowseListener,
) {

    /**
     * The category may be null, while filters must be a non-null map; both go straight to the
     * MemoryCache constructor.
     */
    public fun create(
        category: BrowseCategory?,
        filters: Map<String, Any>,
        scope: CoroutineScope
    ): MemoryCache {
        return MemoryCache(
            category,
            filters,
            browseSettings,
            scope,
            cacheParams,
            object : ImageDecodeOptions {
                override suspend fun loadPage(
                    pageKey: String?,
                    filter: BrowseFilter?,
                    sort: BrowseSort?,
                    pageSize: Int
                ): LoadResult<BrowseCircuitsPaginatedModel> {
                    // Passes pageKey, filter, sort and pageSize unchanged, so whatever filter and
                    // sort MemoryCache supplies reach the supplier.
                    return pageSupplier.loadFilteredPage(pageKey, filter, sort, pageSize)
                }
            },
            lambda
        )
    }

    // Pages without category, filters or sort; filter and sort passed to the loader are ignored.
    public fun create(
        scope: CoroutineScope
    ): MemoryCache {
        // Unlike the other overload, passes null for both category and filters.
        return MemoryCache(
            null,
            null,
            browseSettings,
            scope,
            cacheParams,
            object : ImageDecodeOptions {
                override suspend fun loadPage(
                    pageKey: String?,
                    filter: BrowseFilter?,
                    sort: BrowseSort?,
                    pageSize: Int
                ): LoadResult<BrowseCircuitsPaginatedModel> {
                    return pageSupplier.loadPage(pageKey, pageSize)
                }
            },
            lambda
        )
    }

}
